package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

/** Click on the SP motor bottom bar: kind 2 (the submit button) sends the listed bets. */
class SpMotorClickHandler(private val viewModel: SpMotorViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.submitBets()
}
