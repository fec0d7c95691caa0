package app.ui.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** One drawer entry: its label and icon, the route it stands for, and whether it logs out. */
data class DrawerItemData(
    val label: String,
    val icon: ImageVector,
    val route: String,
    val isLogout: Boolean = false
) {
    /** The entry's identity, which is its route. */
    val id: String get() = route
}
