package app.bid.compose

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/**
 * A number chip of the bid entry grid, selected while the number is among the chosen digits; a tap
 * runs BidViewModelAction [kind] on it (1 toggles the number).
 */
class BidEntryItem(
    private val entries: List<*>,
    private val viewModel: BidViewModel,
    private val uiState: State<*>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(index: Int) {
        val number = entries[index].toString()
        val state = uiState.value as BidUiState
        FilterChip(
            selected = number in state.selectedDigits,
            onClick = { BidViewModelAction(viewModel, number, kind).invoke() },
            label = { Text(number) },
        )
    }
}
