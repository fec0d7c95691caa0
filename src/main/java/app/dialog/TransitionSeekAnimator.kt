/*
 * Moves a seekable transition state forward to a new entry. If that entry is already current, it
 * instead runs the fraction back to 0 over a time proportional to what remains.
 */
package app.dialog

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Animates to the target entry, or, if it is already the current state, seeks the fraction back to 0.
internal suspend fun CoroutineScope.seekTransition(
    seekState: SeekableTransitionState<androidx.navigation.NavBackStackEntry>,
    targetEntry: androidx.navigation.NavBackStackEntry,
    transition: Transition<*>
) {
    if (seekState.currentState != targetEntry) {
        seekState.animateTo(targetEntry)
    } else {
        val animDurationMs = transition.totalDurationNanos / 1_000_000
        val currentFraction = seekState.fraction
        val targetFraction = 0f
        // The duration scales with the current fraction. A fraction of 0.4 on a 500 ms transition
        // gives 200 ms, and a fraction of 0 gives 0 ms.
        val spec = tween<Float>(durationMillis = (currentFraction * animDurationMs).toInt())

        animate(
            initialValue = currentFraction,
            targetValue = targetFraction,
            animationSpec = spec
        ) { value, _ ->
            launch {
                // Each frame's value starts its own coroutine in the receiver scope, so the
                // animate callback returns at once.
                SeekProgressCoroutine(value, seekState, targetEntry)
            }
        }
    }
}
