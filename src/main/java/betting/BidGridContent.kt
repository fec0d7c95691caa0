package betting

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.bid.compose.BidGridItemContent
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/** One cell of a bid digit grid: the digit at index with its points field (mode as in BidGridItemContent). */
class BidGridContent(
    private val digits: List<Int>,
    private val viewModel: BidViewModel,
    private val uiState: State<*>,
    private val mode: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) =
        BidGridItemContent(scope, index, mode, digits, viewModel::onEntryValueChange, uiState as State<BidUiState>)
}
