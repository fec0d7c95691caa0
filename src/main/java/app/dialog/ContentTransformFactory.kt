/*
 * Decides how one back stack entry hands over to the next, as a function from a transition scope
 * to a ContentTransform. The enter, exit and size parts come straight from the injected providers.
 * The z-index is kept in a map keyed by entry id and shared across calls, so each call reads the
 * initial entry's value and writes the target's.
 */
package app.dialog

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Creates the [ContentTransform] for an entry transition.
 *
 * The target's z-index is derived from the initial entry's stored value: raised by one when
 * moving forward, lowered by one when popping. Entries that are not in progress get no transition.
 */
internal class ContentTransformFactory(
    private val fractions: MutableMap<String, Float>,
    private val settings: AnimationSettings,
    private val enterProvider: (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> EnterTransition,
    private val exitProvider: (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> ExitTransition,
    private val sizeProvider: (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> SizeTransform?,
    private val inProgressRoutes: State<List<androidx.navigation.NavBackStackEntry>>,
    private val isPopping: MutableState<Boolean>
) : (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>): ContentTransform {
        // Only an initial entry found in the in-progress list animates; any other change swaps
        // content with no enter or exit animation.
        if (!inProgressRoutes.value.contains(scope.initialState)) {
            return EnterTransition.None togetherWith ExitTransition.None
        }

        val initialRoute = scope.initialState.id
        // An initial entry seen for the first time is stored at 0, so a forward move from it gives
        // the target 1.
        var fraction = fractions.getOrPut(initialRoute) { 0f }

        // When both sides have the same id the value is left as is, so 2 stays 2.
        if (scope.targetState.id != scope.initialState.id) {
            fraction = if (settings.popping.value || isPopping.readBoolean()) {
                fraction - 1f
            } else {
                fraction + 1f
            }
        }

        // The value is written even when unchanged, so the next transition that starts from this
        // target reads it.
        fractions[scope.targetState.id] = fraction

        return ContentTransform(
            targetContentEnter = enterProvider(scope),
            initialContentExit = exitProvider(scope),
            targetContentZIndex = fraction,
            sizeTransform = sizeProvider(scope)
        )
    }
}
