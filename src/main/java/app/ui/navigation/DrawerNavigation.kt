package app.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import theme.AppColors

/**
 * Opens the dashboard page a primary drawer entry stands for (through the route table, with the
 * page-switching options), then closes the drawer. An entry missing from the table only closes it.
 */
internal fun navigateFromDrawer(
    item: DrawerItemData,
    routeTable: Map<String, String>,
    navController: NavController,
    onDrawerClose: () -> Unit
) {
    routeTable[item.route]?.let { navController.navigate(it, BidViewModelCallback(navController, 0)) }
    onDrawerClose()
}

/** Opens a game vertical (Starline, Jackpot), a screen of the root graph. */
internal fun openGameVertical(item: DrawerItemData, rootNavController: NavController?) {
    rootNavController?.navigate(item.route)
}

/**
 * A drawer section whose rows report the tapped entry itself; a divider follows the last row when
 * separatorAfterLast is set. Rows look as in the route-based section.
 */
@Composable
internal fun DrawerSection(
    title: String,
    items: List<DrawerItemData>,
    currentRoute: String,
    onItemClick: (DrawerItemData) -> Unit,
    separatorAfterLast: Boolean,
    isActionSection: Boolean = false
) {
    DrawerSection(
        title = title,
        items = items,
        currentRoute = currentRoute,
        onNavigate = { route -> items.firstOrNull { it.route == route }?.let(onItemClick) },
        isSelected = false,
        isBottomSection = isActionSection
    )
    if (separatorAfterLast) {
        HorizontalDivider(modifier = Modifier.padding(horizontal = 20.dp, vertical = 6.dp), color = AppColors.divider)
    }
}
