/*
 * Fills the panna bet scaffold body with a PannaGrid of the given numbers, passing the current
 * amounts and entered numbers from BidUiState. Amount edits go to viewModel.updateDigitAmount
 * through a function reference.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.PannaGrid

/** Scaffold body of the panna bet screen showing the number grid. */
class PannaBetScaffoldContent(
    val numbers: List<Int>,
    val viewModel: BidViewModel,
    val uiState: State<BidUiState>,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val bets: Map<String, String> = uiState.value.amounts
        val entered: Set<String> = uiState.value.enteredNumbers
        // The scaffold padding is applied before fillMaxSize and background, so the grid and its
        // background stay inside the area left free by the scaffold's bars.
        PannaGrid(
            numbers,
            bets,
            entered,
            viewModel::updateDigitAmount,
            Modifier.padding(paddingValues).fillMaxSize().background(AppColors.Background),
        )
    }
}
