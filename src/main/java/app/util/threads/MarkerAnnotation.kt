/*
 * Member-less marker for classes, functions and constructors, kept in compiled output but not
 * visible through reflection.
 */
package app.util.threads

import metadata.MetaMarker
import annotations.MetaQualifier

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@MetaMarker
@MetaQualifier
annotation class MarkerAnnotation
