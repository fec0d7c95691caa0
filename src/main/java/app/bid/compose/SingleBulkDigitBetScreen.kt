/*
 * Lays out the bulk single-digit betting screen from one BidUiState snapshot. It shows a header
 * with the amount and totals, a summary of the selected digits when there are any, and a
 * five-column grid with one cell per selected digit. Amount edits go to viewModel.onDigitChanged,
 * and tapping open space on the screen clears focus.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BulkBetHeader
import com.dorvatec.sattamatka.ui.screens.bid.SelectedDigitsSummary
import theme.AppColors

@Composable
fun SingleBulkDigitBetScreen(
    innerPadding: PaddingValues,
    uiState: State<BidUiState>,
    viewModel: BidViewModel,
    focusManager: FocusManager
) {
    Column(
        modifier = Modifier.padding(innerPadding).fillMaxSize().background(AppColors.background)
            .pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reading value here subscribes this composable to uiState, so any state change recomposes
        // the whole screen.
        val state = uiState.value

        BulkBetHeader(
            amount = state.amount,
            onAmountChange = { viewModel.onDigitChanged(it) },
            itemCount = state.selectedDigits.size,
            hasPendingItems = state.pendingBids.isNotEmpty(),
            totalAmount = state.totalAmount.toInt(),
            maxPoints = state.maxPoints.toInt()
        )


        if (state.selectedDigits.isNotEmpty()) {
            // A blank or non-numeric amount shows as 0.0 points: "" gives 0.0 and "25" gives 25.0.
            val points = state.amount.toDoubleOrNull() ?: 0.0
            SelectedDigitsSummary(items = state.selectedDigits, points = points)
        }

        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 10.dp),
            contentPadding = PaddingValues(vertical = 12.dp)
        ) {
            // toList gives the grid a List whatever collection type selectedDigits is, and each
            // selected digit becomes one cell.
            items(uiState.value.selectedDigits.toList()) { item -> BulkDigitCell(item = item) }
        }

    }
}
