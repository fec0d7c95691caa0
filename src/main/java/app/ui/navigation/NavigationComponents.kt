/*
 * Builds the app's navigation chrome in Compose: a five-slot bottom bar with a raised circular
 * Home button, a top app bar, and a side drawer with its row and section pieces. None of these
 * composables navigates by itself. Each turns taps into route strings or callbacks for the caller
 * or for RouteActions. Highlighting always comes from comparing the passed-in currentRoute with an
 * item's route by exact string equality. The bottom bar keeps slot 2 as an empty gap, and a
 * separate Surface drawn over it handles Home.
 */
package app.ui.navigation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CurrencyRupee
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ReceiptLong
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.NavHostController

import theme.AppColors

import androidx.compose.material.icons.outlined.CurrencyRupee as OutlinedCurrencyRupee
import androidx.compose.material.icons.outlined.History as OutlinedHistory
import androidx.compose.material.icons.outlined.Home as OutlinedHome
import androidx.compose.material.icons.outlined.ReceiptLong as OutlinedReceiptLong
import androidx.compose.material.icons.outlined.SupportAgent as OutlinedSupportAgent

// ─── Bottom Bar Tab ───

@Composable

internal fun BottomBarTab(

    item: BottomNavItem,

    selected: Boolean,

    onClick: () -> Unit

) {

    // Remembering the source keeps one instance across recompositions; together with indication =
    // null below, the tab shows no ripple or pressed highlight when tapped.
    val interactionSource = remember { MutableInteractionSource() }

    // The fixed 64dp width keeps every tab the same size whatever its label, so the parent Row's
    // SpaceEvenly spacing stays symmetric.
    Column(

        modifier = Modifier

            .width(64.dp)

            .clickable(

                interactionSource = interactionSource,

                indication = null,

                onClick = onClick

            )

            .padding(vertical = 4.dp),

        horizontalAlignment = Alignment.CenterHorizontally,

        verticalArrangement = Arrangement.Center

    ) {

        // Selection swaps both the icon variant and its tint, and the label doubles as the content
        // description that accessibility services read.
        Icon(

            imageVector = if (selected) item.selectedIcon else item.unselectedIcon,

            contentDescription = item.label,

            tint = if (selected) AppColors.accent else AppColors.unselected,

            modifier = Modifier.size(22.dp)

        )

        Spacer(modifier = Modifier.height(2.dp))

        // With maxLines = 1 and no wrap, a label too long for the 64dp column is cut off instead
        // of pushing the bar taller.
        Text(

            text = item.label,

            fontSize = 10.sp,

            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,

            color = if (selected) AppColors.accent else AppColors.unselected,

            textAlign = TextAlign.Center,

            maxLines = 1

        )

    }

}

// ─── Bottom Bar Components ───

@Composable

internal fun AppBottomBar(

    currentRoute: String,

    onNavigate: (String) -> Unit

) {

    // Position matters: index 2 is read below both to leave an empty slot and to build the
    // floating Home button, so reordering this list changes what sits in the centre. The list is
    // rebuilt on every recomposition because it is not remembered.
    val bottomNavItems = listOf(

        BottomNavItem(
            "My Bids", "bids",
            Icons.Default.History, Icons.Outlined.OutlinedHistory
        ),

        BottomNavItem(
            "Passbook", "passbook",
            Icons.Default.ReceiptLong, Icons.Outlined.OutlinedReceiptLong
        ),

        BottomNavItem(
            "Home", "home",
            Icons.Default.Home, Icons.Outlined.OutlinedHome
        ),

        BottomNavItem(
            "Funds", "funds",
            Icons.Default.CurrencyRupee, Icons.Outlined.OutlinedCurrencyRupee
        ),

        BottomNavItem(
            "Support", "support",
            Icons.Default.SupportAgent, Icons.Outlined.OutlinedSupportAgent
        )

    )

    // The Box overlays the bar and the Home button, and imePadding lifts both above the soft
    // keyboard while it is open.
    Box(

        modifier = Modifier

            .fillMaxWidth()

            .imePadding(),

        contentAlignment = Alignment.TopStart

    ) {

        // Bottom Bar with border

        Surface(

            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),

            color = Color.White,

            shadowElevation = 4.dp,

            modifier = Modifier

                .fillMaxWidth()

                .align(Alignment.BottomCenter)

                .border(

                    width = 1.5.dp,
                    color = AppColors.accent,

                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)

                )

        ) {

            // The 56dp height fixes the bar's height. SpaceEvenly distributes the four tabs and
            // the centre gap across the width left after the 8dp side padding.
            Row(

                modifier = Modifier

                    .fillMaxWidth()

                    .height(56.dp)

                    .padding(horizontal = 8.dp),

                horizontalArrangement = Arrangement.SpaceEvenly,

                verticalAlignment = Alignment.CenterVertically

            ) {

                // For index 2 a 56dp Spacer stands in for the tab. This keeps five evenly spaced
                // slots, so the four real tabs sit symmetrically around the floating button.
                bottomNavItems.forEachIndexed { index, item ->

                    // Center item (Home) is transparent placeholder for the floating button

                    if (index == 2) {

                        Spacer(modifier = Modifier.width(56.dp))

                    } else {

                        // Selection needs an exact match. For example, currentRoute "passbook"
                        // highlights Passbook, but "passbook/5" highlights no tab.
                        BottomBarTab(

                            item = item,

                            selected = currentRoute == item.route,

                            onClick = { onNavigate(item.route) }

                        )

                    }

                }

            }

        }

        // Elevated Home button on top

        val homeItem = bottomNavItems[2]

        // This one flag drives the button's scale animation and its shadow elevation, which is
        // 12dp when selected and 8dp otherwise.
        val isHomeSelected = currentRoute == homeItem.route

        // Animates between 1.0 and 1.05 over 150 ms whenever Home becomes selected or deselected.
        // It starts from the current value, so a quick toggle reverses smoothly.
        val scaleAnim = animateFloatAsState(

            targetValue = if (isHomeSelected) 1.05f else 1.0f,

            animationSpec = tween(durationMillis = 150),

            label = "homeScale"

        )

        // A Surface with onClick is itself clickable and calls onNavigate with "home". TopCenter
        // alignment plus a −20dp offset draws the 60dp circle 20dp above the Box's top edge.
        // Offset does not change layout size, so that overhang takes no space from the content
        // above.
        Surface(

            shape = CircleShape,
            color = AppColors.accent,

            onClick = { onNavigate(homeItem.route) },

            modifier = Modifier

                .align(Alignment.TopCenter)

                .offset(y = (-20).dp)

                .size(60.dp)

                .graphicsLayer {

                    // The animated value is read inside the graphicsLayer lambda, so each frame
                    // updates only the layer's transform. The Surface is not recomposed per frame.
                    scaleX = scaleAnim.value

                    scaleY = scaleAnim.value

                }

                .shadow(

                    elevation = if (isHomeSelected) 12.dp else 8.dp,

                    shape = CircleShape,

                    spotColor = AppColors.accent.copy(alpha = 0.3f),

                    ambientColor = AppColors.accent.copy(alpha = 0.3f)

                )

        ) {

            // Color.Unspecified applies no tint, so the vector draws with its own fill colour
            // instead of the Surface's content colour.
            Icon(
                imageVector = Icons.Default.Home,
                contentDescription = "Home",
                tint = Color.Unspecified,
                modifier = Modifier.size(30.dp)

            )

        }

    }

}

// ─── Top Bar Components ───

@OptIn(ExperimentalMaterial3Api::class)

@Composable
internal fun AppTopBar(
    title: String,
    onMenuClick: () -> Unit,
    onNotificationClick: () -> Unit,
    balance: Double
) {

    // navigationIcon is left empty, and the menu affordance is placed inside the title Row through
    // AppTopBarContent, ahead of the title text. Giving containerColor and scrolledContainerColor
    // the same value keeps the bar's colour unchanged when content scrolls under it.
    TopAppBar(

        title = {

            Row(verticalAlignment = Alignment.CenterVertically) {
                AppTopBarContent(
                    onNavigationClick = onMenuClick
                )
                // One line only, so a long screen title cannot make the bar taller.
                Text(
                    text = title,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1
                )
            }

        },

        navigationIcon = {},

        actions = {

            AppBarActionContent(
                balance = balance,
                onNotificationClick = onNotificationClick
            )

        },

        colors = TopAppBarDefaults.topAppBarColors(

            containerColor = AppColors.topBar,
            scrolledContainerColor = AppColors.topBar

        )

    )

}

// ═══════════════════════════════════════════════════════════
//  DRAWER COMPONENT
// ═══════════════════════════════════════════════════════════

@Composable
internal fun AppDrawer(

    currentRoute: String,

    userName: String,

    userPhone: String,

    navController: NavController,

    rootNavController: NavController?,

    onActionClick: (String) -> Unit,

    onMessage: (String) -> Unit,

    onClose: () -> Unit,

    howToPlayUrl: String?,

    onHowToPlay: () -> Unit

) {

    // Routes that have dedicated pages

    val _availableRoutes = setOf(

        "home",
        "bids",
        "passbook",
        "funds",

        "bank_details",

        "change_password",

        "language",

        "time_table",

        "game_rate",

        "game_rules",

        "chart"
    )

    val _hiddenRoutes = emptySet<String>()

    val _routeAliases = emptyMap<String, String>()

    // ── Drawer route groups ──

    val mainRoutes = mapOf(

        "home" to "home",

        "bids" to "bids",

        "passbook" to "passbook",

        "funds" to "funds"

    )

    // This set is passed both to RouteActions and to the sheet as selectedKeys. mainRoutes maps
    // each main route to itself and likewise goes to both.
    val settingsRoutes = setOf(

        "bank_details",

        "change_password",

        "language",

        "time_table",

        "game_rate",

        "game_rules",

        "refer_earn"

    )

    // ── Compute user info ──

    // Up to two uppercase initials, "U" when the name has none
    val initials = userName.split(" ")
        .mapNotNull { it.firstOrNull() }
        .take(2)
        .map { it.uppercaseChar() }
        .joinToString("")
        .ifEmpty { "U" }

    // The width is capped at 300dp so the drawer never spans a wide screen.
    ModalDrawerSheet(
        drawerContainerColor = AppColors.drawerContainer,
        drawerContentColor = AppColors.textSecondary,
        modifier = Modifier.widthIn(max = 300.dp)
    ) {

        // Every item click builds a new RouteActions from the callbacks, route groups and nav
        // controllers, then invokes it with the item's route. navController must really be a
        // NavHostController or the cast throws. A null rootNavController passes through as null.
        // The initials go in as appTitle: for example "a  b c" splits into "a", "", "b", "c", the
        // empty piece is dropped, and the result is "AB".
        AppDrawerSheet(
            onDrawerClose = onClose,
            howToPlayUrl = howToPlayUrl,
            onInformationClick = onHowToPlay,
            currentRoute = currentRoute,
            userName = userName,
            userPhone = userPhone,
            navController = navController,
            viewModel = rootNavController,
            onItemClick = { RouteActions(onHowToPlay, onClose, onMessage, settingsRoutes, rootNavController as NavHostController?, mainRoutes, navController as NavHostController)(it.route) },
            onActionClick = { onActionClick(it.route) },
            appTitle = initials,
            dataMap = mainRoutes,
            selectedKeys = settingsRoutes
        )

    }

}

/**
 * Renders a titled group of drawer rows in a full-width column.
 */
@Composable
internal fun DrawerSection(

    title: String,

    items: List<DrawerItemData>,

    currentRoute: String,

    onNavigate: (String) -> Unit,

    isSelected: Boolean,

    isBottomSection: Boolean = false

) {

    Column(

        modifier = Modifier.fillMaxWidth(),

        horizontalAlignment = Alignment.Start,

        verticalArrangement = Arrangement.Top

    ) {

        // Small bold, letter-spaced header with 20dp side padding, which lines it up with the
        // rows' combined 12dp + 14dp inset.
        Text(

            text = title,

            color = AppColors.sectionTitle,

            fontSize = 12.sp,

            fontWeight = FontWeight.Bold,

            letterSpacing = 1.sp,

            modifier = Modifier

                .padding(horizontal = 20.dp, vertical = 14.dp)

        )

        // Every row gets the same section-wide isSelected flag. Per-row highlighting comes from
        // the route comparison inside DrawerItemRow.
        items.forEach { item ->

            DrawerItemRow(

                item = item,

                currentRoute = currentRoute,

                onNavigate = onNavigate,

                isSelected = isSelected

            )

        }

    }

}

/**
 * Draws one tappable drawer entry that reports its route through onNavigate.
 */
@Composable
internal fun DrawerItemRow(

    item: DrawerItemData,

    currentRoute: String,

    onNavigate: (String) -> Unit,

    isSelected: Boolean

) {

    // Exact string match, so only the row whose route equals currentRoute gets the tinted pill
    // background.
    val isActive = currentRoute == item.route

    // The logout flag takes priority over the active state when choosing the icon and text colours
    // below.
    val isLogout = item.isLogout

    // Modifier order matters here. The outer 12dp padding insets the pill from the drawer edges.
    // Clipping before background and clickable keeps both the highlight and the ripple rounded.
    // The inner 14dp padding comes after clickable, so the whole pill stays tappable.
    Row(

        modifier = Modifier

            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 2.dp)
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                if (isActive) AppColors.accent.copy(alpha = 0.15f)
                else Color.Transparent
            )
            .clickable { onNavigate(item.route) }
            .padding(horizontal = 14.dp),

        horizontalArrangement = Arrangement.spacedBy(14.dp),

        verticalAlignment = Alignment.CenterVertically

    ) {

        // Tint priority runs logout (danger), then active (accent), then the default secondary
        // colour at 70% alpha.
        Icon(
            imageVector = item.icon,
            contentDescription = item.label,
            tint = if (isLogout) AppColors.danger
            else if (isActive) AppColors.accent
            else AppColors.textSecondary.copy(alpha = 0.7f),
            modifier = Modifier.size(24.dp)
        )

        // The text colour follows the same priority as the icon, while the font weight depends
        // only on whether the row is active.
        Text(
            text = item.label,
            fontSize = 15.sp,
            fontWeight = if (isActive) FontWeight.SemiBold else FontWeight.Medium,
            color = if (isLogout) AppColors.danger
            else if (isActive) AppColors.accent
            else AppColors.textSecondary
        )

    }

}
