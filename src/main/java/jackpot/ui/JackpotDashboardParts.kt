package jackpot.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPayout
import theme.AppColors

/** The fixed parts of the jackpot dashboard: its title, back icon and the retry button's label. */
object JackpotDashboardScreenComposables {
    @JvmField
    val titleLambda: @Composable () -> Unit = {
        Text("Jackpot", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
    }

    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
    }

    @JvmField
    val retryButtonContent: @Composable RowScope.() -> Unit = {
        Text("Retry")
    }
}

/** The history action of a game dashboard's top bar: kind 0 the jackpot one, 1 the starline one. */
class TopBarActions(private val kind: Int, private val onClick: () -> Unit) : Function3<RowScope, Composer, Int, Unit> {
    // A composable lambda forwarded to, as the Java top bars invoke this through Function3
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    private val content: @Composable RowScope.() -> Unit = {
        IconButton(onClick = onClick) {
            Icon(Icons.Default.History, contentDescription = if (kind == 0) "Jackpot History" else "Starline History", tint = AppColors.textPrimary)
        }
    }
}

/**
 * A market card: name with its LIVE/OFF tag, betting hours, and today's jodi once drawn. Only an
 * open market reacts to a tap.
 */
@Composable
fun JackpotMarketCardContent(isOpen: Boolean, market: JackpotMarket, onClick: () -> Unit, todayJodi: String?) {
    Column(
        modifier = Modifier.fillMaxWidth().clickable(enabled = isOpen, onClick = onClick).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(market.displayName, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Surface(shape = RoundedCornerShape(6.dp), color = AppColors.cardBackground) {
                (LiveStatusLabel(isOpen) as @Composable () -> Unit)()
            }
        }
        Text("${market.openTime} - ${market.closeTime}", color = AppColors.textSecondary, fontSize = 12.sp)
        Text(
            "Jodi: ${todayJodi ?: "**"}",
            color = if (todayJodi != null) AppColors.rateText else AppColors.textMuted,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** The payout section above the market grid: the jodi rate of the markets. */
@Composable
fun PayoutsSection(payouts: List<JackpotPayout>) {
    JodiRateChip(payouts)
}
