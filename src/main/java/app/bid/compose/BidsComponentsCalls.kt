@file:JvmName("BidsComponents")

package app.bid.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The menu card of the bids screens (app.ui.bids.BidsComponents), under a name Java can call. */
@JvmName("MenuCard")
@Composable
fun MenuCard(title: String, subtitle: String, icon: ImageVector, color: Color, onClick: () -> Unit) {
    app.ui.bids.BidsComponents.MenuCard(title, subtitle, icon, color, onClick)
}
