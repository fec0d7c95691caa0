/*
 * Declares an annotation with an empty target list, applicable nowhere, holding a nested
 * binary-retained marker annotation.
 */
package annotations

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Declares no applicable targets.
 */
@Retention(AnnotationRetention.BINARY)
@Target
annotation class NoTargetTag {
    @Retention(AnnotationRetention.BINARY)
    annotation class Marker
}
