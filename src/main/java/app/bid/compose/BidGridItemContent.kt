/*
 * Renders one grid bid cell. The number at index becomes a key, and that key selects the cell's
 * amount and selection from the shared bid state and tags its change callback.
 */
package app.bid.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

@Composable
fun BidGridItemContent(
    scope: LazyGridItemScope,
    index: Int,
    mode: Int,
    items: List<Int>,
    onBid: (String, String) -> Unit,
    bidState: State<BidUiState>
) {
    val number = items[index]
    // mode 0 pads the number to two digits
    val key = if (mode == 0) {
        number.toString().padStart(2, '0')
    } else {
        number.toString()
    }
    // A key with no stored amount shows an empty field.
    val amount = bidState.value.amounts[key] ?: ""
    val isSelected = bidState.value.selectedNumbers.contains(key)

    NumberAmountCell(
        if (mode == 0) key else number.toString(),
        amount,
        remember(key, onBid) {
            // The callback is remembered against key and onBid, so it is rebuilt only when one of
            // them changes.
            ValueChangeLambda(key, onBid, if (mode == 0) 0 else 2)
        },
        Modifier,
        isSelected
    )
}
