package app.annotations

/**
 * Tags a marker interface, one that declares no members and is only implemented or looked for.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class InterfaceMarker
