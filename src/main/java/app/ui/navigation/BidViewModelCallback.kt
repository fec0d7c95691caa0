package app.ui.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for switching between the dashboard's pages: pop back to the first page
 * saving the state of the one left, never stack a page on itself, and restore a page's saved
 * state when it is shown again.
 */
class BidViewModelCallback(private val navController: Any?, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo((navController as NavController).graph.startDestinationId) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
