/*
 * Draws a bottom navigation row as a composable function object. Each entry in items becomes a
 * tab, except index 2, which becomes a fixed-width spacer. A tab is marked selected when its route
 * equals selectedRoute, and clicking it passes that route to onItemSelected. The class holds only
 * vals, so the highlight moves only when a caller builds a new instance with a different
 * selectedRoute.
 */
package app.ui.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BottomBarContent(
    private val items: List<BottomNavItem>,
    private val selectedRoute: String,
    private val onItemSelected: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Two padding passes give 4dp on every side, and navigationBarsPadding then adds the
        // system navigation bar inset below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 0.dp)
                .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 4.dp)
                .navigationBarsPadding(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            items.forEachIndexed { index, item ->
                // The third slot stays empty and only leaves a gap.
                if (index == 2) {
                    // The item at index 2 is never drawn as a tab, so its route can never be
                    // clicked or shown as selected.
                    Spacer(Modifier.width(64.dp))
                } else {
                    // Selection uses exact string equality against the item's route.
                    BottomBarTab(
                        item = item,
                        selected = selectedRoute == item.route,
                        onClick = { onItemSelected(item.route) }
                    )
                }
            }
        }
    }
}
