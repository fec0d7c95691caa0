/*
 * Dispatches a chosen route string in a fixed order. Two special routes fire callbacks, routes in
 * installedRoutes go through installedDb when it is non-null, and anything else is looked up in
 * routeTables and navigated on fallbackDb. Every branch calls onDone last, including when
 * navigation throws or no table entry exists.
 */
package app.ui.navigation

import androidx.navigation.NavHostController

class RouteActions(
    private val onHowToPlay: () -> Unit,
    private val onDone: () -> Unit,
    private val onMessage: (String) -> Unit,
    private val installedRoutes: Set<String>,
    private val installedDb: NavHostController?,
    private val routeTables: Map<String, String>,
    private val fallbackDb: NavHostController,
) : Function1<String, Unit> {
    override fun invoke(route: String) {
        when {
            route == "how_to_play" -> {
                onHowToPlay()
                onDone()
            }
            route == "chart" -> {
                onMessage("Chart - Select a market from Home to view its chart")
                onDone()
            }
            // Routes the navigation graph does not know are ignored.
            route in installedRoutes && installedDb != null -> {
                // Catching IllegalArgumentException from navigate lets onDone still run
                // afterwards.
                try {
                    installedDb.navigate(route)
                } catch (e: IllegalArgumentException) {
                }
                onDone()
            }
            else -> {
                // An installed route also reaches this branch when installedDb is null, and then
                // it is resolved only through routeTables. A route missing from the table
                // navigates nowhere.
                routeTables[route]?.let {
                    try {
                        fallbackDb.navigate(it)
                    } catch (e: IllegalArgumentException) {
                    }
                }
                onDone()
            }
        }
    }
}
