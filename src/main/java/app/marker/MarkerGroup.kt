package app.marker

/**
 * Puts the marker interfaces of this package (ScreenMarker, StateMarker) in one group.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class MarkerGroup
