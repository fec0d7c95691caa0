package annotations

/**
 * Meta-annotation that tags an annotation class as a qualifier-style marker.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class MetaQualifier
