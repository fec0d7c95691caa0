/*
 * Routes each text change to the bid view model by mode: modes 1 and 6 call updateAltInput, mode 2
 * stores the text as tab2CycleInput, and every other mode calls updateInput.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import kotlinx.coroutines.flow.update

class BidInputHandler(
    private val viewModel: BidViewModel,
    private val mode: Int
) : Function1<String, Unit> {
    override fun invoke(next: String) {
        when (mode) {
            0 -> viewModel.updateInput(next)
            1 -> viewModel.updateAltInput(next)
            2 -> {
                // update applies the copy atomically, so the new text and the cleared error appear
                // in one state.
                viewModel.uiState.update { it.copy(tab2CycleInput = next, inputError = null) }
            }
            3, 4, 5 -> viewModel.updateInput(next)
            6 -> viewModel.updateAltInput(next)
            else -> viewModel.updateInput(next)
        }
    }
}
