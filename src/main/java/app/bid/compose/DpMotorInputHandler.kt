/*
 * Writes a text-field change into the DP motor view model's state, with handlerIndex choosing the
 * target. Index 0 sets the session and 1 sets points and recomputes the total. Any other index
 * keeps at most ten digit characters and clears inputError.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel

private class DpMotorInputHandler(
    private val viewModel: DpMotorViewModel,
    private val handlerIndex: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (handlerIndex) {
            0 -> { viewModel.updateState(viewModel.currentState().copy(session = value)) }
            1 -> {
                // Points that are not numeric count as 0.0, so the total becomes 0. Otherwise it
                // is points times the bet count: "20" with 3 bets gives 60.0.
                val total = value.toDoubleOrNull() ?: 0.0
                val count = viewModel.currentState().betList.size
                viewModel.updateState(viewModel.currentState().copy(points = value, totalAmount = total * count))
            }
            else -> { val digits = value.filter { it.isDigit() }; viewModel.updateState(viewModel.currentState().copy(digitInput = digits.take(10), inputError = null)) }
        }
    }
}
