/*
 * Lays out a two-column lazy grid with 12 dp gaps whose cells come from DigitAmountGrid, built
 * from the entries, the observed BidUiState and onBidClick. Taps on the grid area drop keyboard
 * focus.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import theme.AppColors

class SingleDigitBetScreenContent(
    private val focusManager: FocusManager,
    private val entries: List<Int>,
    private val digitsState: State<BidUiState>,
    private val onBidClick: (String, String) -> Unit
) {

    /**
     * The scaffold padding is applied before fillMaxSize and background, so the background stops
     * at the scaffold's insets. imePadding comes after background, so the background still spans
     * the keyboard area while the grid content is pushed above the keyboard.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) =
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .padding(padding)
                .fillMaxSize()
                .background(AppColors.Background)
                .imePadding()
                // Tapping the grid background drops the keyboard focus
                .pointerInput(Unit) {
                    // The pointerInput key is Unit, so this detector starts once and is not
                    // restarted on recomposition. It keeps the focusManager it captured at that
                    // point.
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            content = DigitAmountGrid(entries, onBidClick, digitsState, 1)
        )
}
