/*
 * Animates a float Animatable to 1f with an underdamped spring when run as a coroutine body, so
 * the value overshoots a little before it settles.
 */
package app.ui.funds

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

// COROUTINE LAMBDA: FadeInAnimationCoroutine
// Springs the animatable up to 1f.
class FadeInAnimationCoroutine(
    private val `$alphaAnimatable`: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Damping 0.5 lets the spring bounce past the target, and stiffness 200 gives a slow
        // settle.
        val spec = spring<Float>(
            dampingRatio = 0.5f,
            stiffness = 200f
        )

        val animationSpec = spec
        val targetValue = 1.0f
        // animateTo suspends until the value reaches 1f or the animation is cancelled, so the
        // coroutine finishes when the animation does.
        this.`$alphaAnimatable`.animateTo(targetValue, animationSpec)
    }
}
