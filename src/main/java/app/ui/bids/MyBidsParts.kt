package app.ui.bids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Stars
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Entries of the My Bids list, in the order of the screen's callbacks: main market bids and wins,
 * then the Starline and Jackpot histories. Those two screens list bids and wins together, so each
 * takes the first of its pair of callbacks. The menu items are called, not passed as item content:
 * the Compose compiler gives a class that implements a composable function type no invoke for
 * the interface call.
 */
class AccountHandler(
    private val onBackClick: () -> Unit,
    private val onCasinoBidsClick: () -> Unit,
    private val onTrophyWinsClick: () -> Unit,
    private val onTrophyHistoryClick: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onLoadMore: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item(key = "main_title", content = MyBidsComposables.myBidsSectionTitle)
        scope.item(key = "bid_history") { CasinoBidsItem(onBackClick).invoke(this) }
        scope.item(key = "win_history") { TrophyWinsItem(onCasinoBidsClick).invoke(this) }
        scope.item(key = "games_spacer", content = MyBidsComposables.myBidsSpacer)
        scope.item(key = "games_title", content = MyBidsComposables.myBidsSubtitle)
        scope.item(key = "starline_history") { TrophyHistoryItem(onTrophyWinsClick).invoke(this) }
        scope.item(key = "jackpot_history") {
            BidsComponents.MenuCard(
                title = "Jackpot History",
                subtitle = "Your jackpot bids and their results",
                icon = Icons.Outlined.Stars,
                color = AppColors.accentBlue,
                onClick = onRetryClick,
            )
        }
    }
}

/** Row of a My Bids menu card: tinted icon, title and subtitle, and a chevron. */
@Composable
fun BetMessage(color: Color, icon: ImageVector, title: String, subtitle: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Box(
            modifier = Modifier.size(44.dp).background(color.copy(alpha = 0.15f), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, Modifier.size(24.dp), tint = color)
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
        }
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, tint = AppColors.textSecondary)
    }
}
