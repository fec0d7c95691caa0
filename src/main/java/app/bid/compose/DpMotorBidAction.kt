package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel

/**
 * Click action of the DP motor result dialogs: closes the result and returns to the form (an
 * accepted batch also empties it, see DpMotorViewModel.dismissResult).
 */
class DpMotorBidAction(
    private val viewModel: DpMotorViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissResult()
    }
}
