package app.annotations2

/** Marker annotation for functions, kept in the class files only. */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class MethodMarker
