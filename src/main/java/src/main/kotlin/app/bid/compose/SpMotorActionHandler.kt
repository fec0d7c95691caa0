package app.bid.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

@Composable
internal fun SpMotorActionHandler(viewModel: SpMotorViewModel, kind: Int): (String) -> Unit = remember(viewModel) {
    when (kind) {
        0 -> { session -> viewModel.updateState(viewModel.state.copy(session = session)) }
        1 -> { points ->
            val entryCount = viewModel.state.entries.size
            // Non-numeric points count as 0. For example, "10" with 3 entries gives a total of 30.
            val totalNum = points.toDoubleOrNull() ?: 0.0
            viewModel.updateState(viewModel.state.copy(points = points, total = totalNum * entryCount))
        }
        2 -> { input ->
            val digits = input.filter { it.isDigit() }.take(10)
            viewModel.updateState(viewModel.state.copy(panna = digits))
        }
        else -> { panna ->
            val newList = viewModel.state.entries.filter { it.panna != panna }
            val newSet = viewModel.state.selectedPannas + panna
            val amt = viewModel.state.points.toDoubleOrNull() ?: 0.0
            viewModel.updateState(viewModel.state.copy(selectedPannas = newSet, entries = newList, total = amt * newList.size))
        }
    }
}
