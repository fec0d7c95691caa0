/*
 * Source-retained annotation with an empty target list, dropped at compilation.
 */
package app.annotations

@Retention(AnnotationRetention.SOURCE)
@Target()
annotation class SourceOnlyMarker
