package app.bid.compose

import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.screens.bid.BidEntryScreen
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/** The bet screen of a market for one game type: numbers with points, added and sent as a list. */
@Composable
fun BetScreen(marketId: Long, marketName: String, gameType: String, onBack: () -> Unit, viewModel: BidViewModel) {
    BidEntryScreen(marketId, marketName, gameType, onBack, viewModel)
}
