/*
 * Builds one String callback for the SP Motor screen, chosen by kind, that writes an edited copy
 * of the view model state back through updateState; the lambda is remembered per view model.
 */
package app.bid.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

@Composable
internal fun SpMotorActionHandler(viewModel: SpMotorViewModel, kind: Int): (String) -> Unit = remember(viewModel) {
    // Kind 0 sets the session, 1 sets points, 2 sets the digit input, and any other value removes
    // bets by panna.
    when (kind) {
        0 -> { session -> viewModel.updateState(viewModel.state.copy(session = session)) }
        1 -> { points ->
            val entryCount = viewModel.state.bets.size
            // Non-numeric points count as 0. For example, "10" with 3 entries gives a total of 30.
            val totalNum = points.toDoubleOrNull() ?: 0.0
            // Every bet gets the same parsed points, while pointsInput keeps the raw text.
            viewModel.updateState(viewModel.state.copy(pointsInput = points, bets = viewModel.state.bets.map { it.copy(points = totalNum) }))
        }
        2 -> { input ->
            val digits = input.filter { it.isDigit() }.take(10)
            viewModel.updateState(viewModel.state.copy(digitInput = digits))
        }
        else -> { panna ->
            val newList = viewModel.state.bets.filter { it.panna != panna }
            val newSet = newList.map { it.panna }.toSet()
            val amt = viewModel.state.pointsInput.toDoubleOrNull() ?: 0.0
            // Every bet with a matching panna is removed, not only the first, and idempotencyKey
            // is reset to null.
            viewModel.updateState(viewModel.state.copy(bets = newList, idempotencyKey = null))
        }
    }
}
