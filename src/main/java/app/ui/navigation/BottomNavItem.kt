package app.ui.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/** One bottom-bar tab: label, inner route, and the icons for the selected and other states. */
data class BottomNavItem(
    val label: String,
    @JvmField val route: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector
)
