package app.dialog

import androidx.compose.animation.core.SeekableTransitionState

/**
 * One step of rewinding a seek: while the fraction is above 0 the transition is sought back toward
 * [target]; at 0 it snaps to [target].
 */
internal suspend fun SeekProgressCoroutine(
    value: Float,
    seekState: SeekableTransitionState<androidx.navigation.NavBackStackEntry>,
    target: androidx.navigation.NavBackStackEntry
) {
    if (value > 0f) seekState.seekTo(value, target)
    if (value == 0f) seekState.snapTo(target)
}
