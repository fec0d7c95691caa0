package app.bid.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/**
 * One row of a market's bet list: number [index] of [numbers] with the points typed for it in the
 * collected [uiState]; a change goes to the view model. Kind 0 is the only layout.
 */
class BidItemContent(
    private val numbers: List<Any?>,
    private val viewModel: BidViewModel,
    private val uiState: State<*>,
    @Suppress("unused") private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val number = numbers[index].toString()
        val state = uiState.value as BidUiState
        NumberAmountCell(
            number,
            state.amounts[number].orEmpty(),
            { points -> viewModel.onEntryValueChange(number, points) },
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        )
    }
}
