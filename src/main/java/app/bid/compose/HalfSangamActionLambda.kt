/*
 * Turns untyped callbacks into HalfSangamViewModel updates. Each call reads currentState, copies
 * it with the change and writes it back through updateState.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorSubmitResult
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel

// Mode 0 selects a bid type and clears the bids; any other mode removes one entry
class HalfSangamActionLambda(
    private val viewModel: HalfSangamViewModel,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            // Choosing a type also drops existing bids and resets submitResult to Idle. A value
            // that is not a BidType throws ClassCastException.
            0 -> viewModel.updateState(viewModel.currentState().copy(sangamType = value as BidType, bids = emptyList(), submitResult = DpMotorSubmitResult.Idle))
            else -> {
                val entry = value as BidEntry
                val state = viewModel.currentState()
                viewModel.updateState(state.copy(bids = viewModel.currentState().bids.filter { it.id != entry.id }))
            }
        }
    }
}
