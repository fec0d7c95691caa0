/*
 * Class marker that may repeat on one class and is discarded after compilation.
 */
package app.annotations

@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
annotation class RepeatableMarker
