package annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import annotations2.TypeMarker as TypeOrMethodMarker

/**
 * Can be applied to both classes and functions.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@TypeOrMethodMarker
annotation class TypeOrMethodTag
