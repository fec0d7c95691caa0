package app.ui

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import com.dorvatec.sattamatka.EffectDisposer
import kotlin.jvm.internal.Lambda

// Several one-argument lambdas in one class; kind selects the one that runs.
class SwitchLambda(
    @JvmField val kind: Int,
    @JvmField val receiver: Any,
    @JvmField val argument: Any,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // On cancellation the pending task is taken off the handler.
                (receiver as HandlerHolder).handler.removeCallbacks(argument as Runnable)
                return Unit
            }
            1 -> {
                val options = p0 as NavOptionsBuilder
                // Zero enter and exit animations make the switch instant.
                options.anim {
                    enter = 0
                    exit = 0
                }
                val destination = receiver as NavDestination
                if (destination is NavGraph) {
                    val controller = argument as NavController
                    // Moving to a graph outside the current hierarchy saves the old state.
                    val changingGraphs = destination.hierarchy.none { it == controller.currentDestination?.parent }
                    // Only then is the back stack popped to the start destination with its state
                    // saved.
                    if (changingGraphs) {
                        options.popUpTo(controller.graph.findStartDestination().id) {
                            saveState = true
                        }
                    }
                }
                return Unit
            }
            2 -> {
                val scope = p0 as DisposableEffectScope
                (receiver as NavHostController).setLifecycleOwner(argument as LifecycleOwner)
                // Disposal does nothing; the lifecycle owner set above stays attached.
                return scope.onDispose { }
            }
            // Kind 3 yields a fresh EffectDisposer built from the same State and navigator on
            // every call.
            3 -> return EffectDisposer(2, receiver as State<*>, argument as ComposeNavigator)
            // Item-key kinds: the index is looked up in the list and the item passed to the
            // receiver function, whose result becomes the key; an index outside the list throws.
            6, 8, 10, 12, 15, 20, 22, 25 -> {
                // Key of the list item at the given index.
                val item = (argument as List<*>)[(p0 as Number).toInt()]
                return (receiver as (Any?) -> Any?)(item)
            }
            else -> {
                // Content type of the list item at the given index: none.
                (argument as List<*>)[(p0 as Number).toInt()]
                return null
            }
        }
    }
}
