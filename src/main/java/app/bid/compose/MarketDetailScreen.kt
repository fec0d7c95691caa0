@file:JvmName("MarketDetailScreen")

package app.bid.compose

import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.screens.bid.BidEntryScreen
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/** A market opened from the list: its bet screen, starting on single digits. */
@Composable
fun MarketDetail(marketId: Long, marketName: String, onBack: () -> Unit, viewModel: BidViewModel) {
    BidEntryScreen(marketId, marketName, "SINGLE_DIGIT", onBack, viewModel)
}
