/*
 * Class-only marker kept in compiled output but invisible to runtime reflection.
 */
package app.annotations

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassRetainedMarker
