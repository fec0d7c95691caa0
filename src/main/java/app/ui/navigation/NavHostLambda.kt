/*
 * Supplies navigation lambdas chosen by kind, all sharing one NavHostController. Kinds 0 and 2
 * build options that pop back to the graph's start destination with single-top launch and state
 * restore. Kind 1 navigates to a route using such options, and any other kind registers the five
 * top-level screens on a graph builder. The kind 1 branch creates a kind 2 instance for its
 * options, so those two kinds work together.
 */
package app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.compose.composable
import app.navigation.NavGraphDestination
import app.ui.dashboard.DashboardNavContent
import app.ui.dashboard.DashboardLambda1
import app.ui.dashboard.GameNavContent
import app.ui.dashboard.ItemKeyFactory
import app.ui.dashboard.WalletNavContent
import app.util.UiLambdaDispatcher

// Lambda wrappers for navigation routing.
class NavHostLambda(val navController: NavHostController, val kind: Int) : (Any?) -> Any? {

    /**
     * The value is a NavOptionsBuilder for kinds 0 and 2, a route string for kind 1 and a
     * NavGraphBuilder for any other kind; Unit is always returned.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val options = value as NavOptionsBuilder
                // Popping to the start destination's id keeps the back stack short.
                // launchSingleTop avoids stacking a duplicate copy of the target, and restoreState
                // brings back the target's saved state.
                options.popUpTo(navController.graph.startDestinationId, UiLambdaDispatcher(8) as (PopUpToBuilder.() -> Unit))
                options.launchSingleTop = true
                options.restoreState = true
                return Unit
            }
            1 -> {
                val route = value as String
                // Options come from a fresh kind 2 instance bound to the same controller.
                navController.navigate(route, NavHostLambda(navController, 2) as (NavOptionsBuilder.() -> Unit))
                return Unit
            }
            2 -> {
                val options = value as NavOptionsBuilder
                // Same options as kind 0, apart from the popUpTo block passed in.
                options.popUpTo(navController.graph.startDestinationId, ItemKeyFactory(2) as (PopUpToBuilder.() -> Unit))
                options.launchSingleTop = true
                options.restoreState = true
                return Unit
            }
            else -> {
                val builder = value as NavGraphBuilder
                // Each route string must match what navigate is called with; e.g. passing "bids"
                // to kind 1 opens the screen registered here.
                builder.composable(
                    "home",
                    content = DashboardNavContent(navController)
                        as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                )
                builder.composable(
                    "bids",
                    content = GameNavContent(navController)
                        as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                )
                builder.composable(
                    "passbook",
                    content = NavGraphDestination(navController, 29)
                        as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                )
                builder.composable(
                    "funds",
                    content = WalletNavContent(navController)
                        as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                )
                // Unlike the other four destinations, the support screen's content is a shared
                // instance that is not given the controller.
                builder.composable("support", content = DashboardLambda1.INSTANCE as (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit))
                return Unit
            }
        }
    }
}
