/*
 * Builds the navigation drawer's content as one vertically scrolling column: a header in the
 * primary colour, then five DrawerSection blocks, each given a list of DrawerItemData (label,
 * icon, route), the currentRoute and its own click handler. Taps take different paths by section:
 * Primary items go through navigateFromDrawer with dataMap, navController and onDrawerClose, and
 * Game Vertical items close the drawer and call openGameVertical with viewModel. Information and
 * Account items are handed to the caller's onItemClick, and Actions go to onActionClick. It is
 * declared on ColumnScope, so it can only be called from inside a Column. The item lists are
 * rebuilt on every recomposition.
 */
package app.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.BarChart
import androidx.compose.material.icons.outlined.CardGiftcard
import androidx.compose.material.icons.outlined.CurrencyRupee
import androidx.compose.material.icons.outlined.EmojiEvents
import androidx.compose.material.icons.outlined.Gavel
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Logout
import androidx.compose.material.icons.outlined.Percent
import androidx.compose.material.icons.outlined.PlayCircle
import androidx.compose.material.icons.outlined.ReceiptLong
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import theme.AppColors

// ==================== Custom Navigation Drawer Sheet ===================

@Composable
fun ColumnScope.AppDrawerSheet(
    currentRoute: String,
    navController: NavController,
    onDrawerClose: () -> Unit,
    viewModel: NavController?,
    howToPlayUrl: String?,
    onInformationClick: () -> Unit,
    onItemClick: (DrawerItemData) -> Unit,
    onActionClick: (DrawerItemData) -> Unit,
    appTitle: String,
    userName: String,
    userPhone: String,
    dataMap: Map<String, String>,
    selectedKeys: Set<String>
) {
    // ── Scrollable full content ────────────────────────────────────────────────
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {

        // ── Header ────────────────────────────────────────────────────────────
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.primary)
                .padding(start = 20.dp, top = 28.dp, end = 20.dp, bottom = 28.dp)
        ) {
            // The row puts the badge and the name block 14dp apart and centres them vertically, so
            // the two text lines sit level with the middle of the 52dp circle.
            Row(
                horizontalArrangement = Arrangement.spacedBy(14.dp),
                verticalAlignment     = Alignment.CenterVertically
            ) {
                // Round white badge holding the title
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .clip(CircleShape)
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    // The title uses the header's primary colour on the white circle, the reverse
                    // of the header's white-on-primary text.
                    Text(
                        text       = appTitle,
                        color      = AppColors.primary,
                        fontSize   = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The name and phone stack in this column to the right of the badge.
                Column {
                    // ifEmpty only replaces an empty string with "User", so a name made of spaces
                    // is still shown as it is.
                    Text(
                        text       = userName.ifEmpty { "User" },
                        color      = Color.White,
                        fontSize   = 17.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // A 2dp gap keeps the phone line just below the name.
                    Spacer(modifier = Modifier.height(2.dp))

                    // An empty phone shows the placeholder, and alpha 0.85 dims this line against
                    // the full-white name.
                    Text(
                        text     = userPhone.ifEmpty { "+91 xxxxxx" },
                        color    = Color.White.copy(alpha = 0.85f),
                        fontSize = 13.sp
                    )
                }
            }
        }

        // An 8dp gap separates the coloured header from the first section.
        Spacer(modifier = Modifier.height(8.dp))

        // ── Section 1 : Primary navigation ───────────────────────────────────
        val primaryItems = listOf(
            DrawerItemData("Home",       Icons.Outlined.Home,          "home"),
            DrawerItemData("My Bids",    Icons.Outlined.History,       "bids"),
            DrawerItemData("Passbook",   Icons.Outlined.ReceiptLong,   "passbook"),
            DrawerItemData("Funds",      Icons.Outlined.CurrencyRupee, "funds")
        )
        // Primary taps pass the tapped item with dataMap, navController and onDrawerClose to
        // navigateFromDrawer. This is the only section that passes separatorAfterLast = true,
        // while the other four pass false.
        DrawerSection(
            title              = "PRIMARY",
            items              = primaryItems,
            currentRoute       = currentRoute,
            onItemClick        = { navigateFromDrawer(it, dataMap, navController, onDrawerClose) },
            separatorAfterLast = true
        )

        // ── Section 2 : Game verticals ────────────────────────────────────────
        val marketsItems = listOf(
            DrawerItemData("Main Starline", Icons.Outlined.Star,   "starline_dashboard"),
            DrawerItemData("Main Jackpot",  Icons.Outlined.EmojiEvents,      "jackpot_dashboard")
        )
        // The handler calls onDrawerClose before openGameVertical, so closing the drawer is
        // requested before the vertical is opened. viewModel is a nullable NavController and is
        // passed on as it is.
        DrawerSection(
            title              = "GAME VERTICALS",
            items              = marketsItems,
            currentRoute       = currentRoute,
            onItemClick               = { onDrawerClose(); openGameVertical(it, viewModel) },
            separatorAfterLast = false
        )

        // ── Section 3 : Info ──────────────────────────────────────────────────
        val infoItems = mutableListOf(
            DrawerItemData("Time Table", Icons.Outlined.Schedule,   "time_table"),
            DrawerItemData("Chart",      Icons.Outlined.BarChart,   "chart"),
            DrawerItemData("Game Rate",  Icons.Outlined.Percent,    "game_rate"),
            DrawerItemData("Game Rules", Icons.Outlined.Gavel,      "game_rules")
        )
        // isNullOrBlank hides the item for null, "" and whitespace-only URLs, so the section shows
        // four items or five. This is why infoItems is a mutableListOf and can take +=.
        if (!howToPlayUrl.isNullOrBlank()) {
            // The item is appended, so it appears last, after Game Rules, with route
            // "how_to_play".
            infoItems += DrawerItemData("How to Play", Icons.Outlined.PlayCircle, "how_to_play")
        }
        // Every Information item goes to onItemClick with the tapped item, which opens its screen,
        // its message or the How to Play video.
        DrawerSection(
            title              = "INFORMATION",
            items              = infoItems,
            currentRoute       = currentRoute,
            onItemClick        = { onItemClick(it) },
            separatorAfterLast = false
        )

        // ── Section 4 : Account ───────────────────────────────────────────────
        val accountItems = listOf(
            DrawerItemData("Refer & Earn",    Icons.Outlined.CardGiftcard,     "refer_earn"),
            DrawerItemData("Bank Details",    Icons.Outlined.AccountBalance,   "bank_details"),
            DrawerItemData("Language",        Icons.Outlined.Language,         "language"),
            DrawerItemData("Change Password", Icons.Outlined.Lock,             "change_password")
        )
        // Account items go to onItemClick with the tapped item, like the Information items.
        DrawerSection(
            title              = "ACCOUNT",
            items              = accountItems,
            currentRoute       = currentRoute,
            onItemClick               = {
                onItemClick(it) },
            separatorAfterLast = false
        )

        // A 4dp gap sits between Account and the Actions section, which alone is marked
        // isActionSection and flags Logout with isLogout.
        Spacer(modifier = Modifier.height(4.dp))

        // ── Actions ───────────────────────────────────────────────────────────
        DrawerSection(
            title              = "ACTIONS",
            items              = listOf(
                DrawerItemData("Share",      Icons.Outlined.Share,  "share"),
                DrawerItemData("Logout",     Icons.Outlined.Logout, "logout", isLogout = true)
            ),
            currentRoute       = currentRoute,
            onItemClick        = onActionClick,
            separatorAfterLast = false,
            isActionSection    = true
        )

        // 24dp of trailing space keeps Logout off the bottom edge when the column is scrolled to
        // its end.
        Spacer(modifier = Modifier.height(24.dp))
    }
}
