package app.viewmodel

/** Marker annotation that is kept at runtime. */
@Retention(AnnotationRetention.RUNTIME)
annotation class ProviderMarker
