/*
 * Builds the jackpot dashboard. The screen gets a JackpotViewModel and collects its walletState
 * flow as Compose state. It passes that state and the click callbacks into a Scaffold, whose top
 * bar and body come from DashboardTopBarContent and DashboardContent. Each market card wraps
 * JackpotMarketCardContent in a white rounded card, and the jodi chip shows the JODI payout rate.
 */
package jackpot.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPayout
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

@Composable
fun JackpotDashboardScreen(
    onGameClick: (Any?, Any?) -> Unit,
    onHistoryClick: () -> Unit,
    onBack: () -> Unit,
    model: JackpotViewModel?
) {
    // A passed-in model wins. A new one is taken from Hilt only when the caller passes null.
    val model = model ?: hiltViewModel<JackpotViewModel>()
    // The State object, not its value, is handed to DashboardContent, so the wallet value is read
    // there when it emits.
    val state = model.walletState.collectAsState()
    Scaffold(
        topBar = DashboardTopBarContent(onBack, onHistoryClick) as @Composable () -> Unit,
        containerColor = containerColor,
        content = { DashboardContent(state, model, onGameClick)(it) }
    )
}

@Composable
fun JackpotMarketCard(market: JackpotMarket, onClick: () -> Unit) {
    val isOpen = market.isBettingOpen
    // This is null when the market has no result today. The content decides what to show in that
    // case.
    val todayJodi = market.todayResult?.jodi
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        JackpotMarketCardContent(isOpen, market, onClick, todayJodi)
    }
}

@Composable
fun JodiRateChip(payouts: List<JackpotPayout>) {
    // Only the first payout whose betType is exactly "JODI" is used, and any later duplicates are
    // ignored.
    val rate = payouts.firstOrNull { it.betType == "JODI" }
    // With no JODI entry the chip falls back to 90 and 10. toInt truncates, so a multiplier of
    // 95.9 shows as 95.
    val mult = rate?.payoutMultiplier?.toInt() ?: 90
    val minB = rate?.minBetAmount?.toInt() ?: 10
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Surface(
            modifier = Modifier.shadow(2.dp, RoundedCornerShape(20.dp)),
            shape = RoundedCornerShape(20.dp),
            color = Color(0xFFE5E7EB),
            shadowElevation = 2.dp
        ) { (JodiRateLabel(mult, minB) as @Composable () -> Unit)() }
    }
}

/**
 * This is the Scaffold background colour used by JackpotDashboardScreen.
 */
private val containerColor = Color(0xFFF5F5F5)
private val greenColor = Color(0xFF22C55E)
private val redColor = Color(0xFFEF4444)
private val grayColor = Color(0xFF9CA3AF)
