/*
 * Runs one Starline command on StarlineViewModel, chosen by the integer kind fixed at
 * construction. Kind 0 checks the pending bet in order and launches BidClickHandler on the IO
 * dispatcher only if every check passes. Kinds 1 to 3 fetch the wallet, load games or refresh. The
 * first failed check writes its message to the bet state's errorMessage and stops.
 */
package app.starline.bet

import androidx.lifecycle.viewModelScope
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Handles the different actions for StarLine betting.
 */
class StarlineBetAction(private val model: StarlineViewModel, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        // Any kind other than 0 to 3 falls through to the same wallet refresh as kind 3.
        when (kind) {
            0 -> {
                // Handle bet placement action
                val currentState = model.betState.value

                // The state is read once, so every check and the launched handler see the same
                // snapshot.
                val slot = currentState.selectedSlot

                if (slot == null) {
                    failAction("Please select a time slot")
                    return
                }

                // A slot whose gameId is 0 is rejected before any input is checked.
                if (slot.gameId == 0L) {
                    failAction("Invalid slot - missing game ID")
                    return
                }

                val number = currentState.ank
                val amountStr = currentState.amountText
                val betType = currentState.gameType

                // Validate inputs
                if (number.isEmpty()) {
                    failAction("Please enter a number")
                    return
                }

                if (amountStr.isEmpty()) {
                    failAction("Please enter amount")
                    return
                }

                // Unparsable text such as "abc" and a NaN result both fall back to the
                // minimum-amount message.
                val amount = amountStr.toDoubleOrNull()?.takeUnless { it.isNaN() } ?: run {
                    failAction("Minimum bet amount is ₹10")
                    return
                }

                // Minimum bet amount is ₹10
                if (amount < 10) {
                    failAction("Minimum bet amount is ₹10")
                    return
                }

                // Maximum bet amount is ₹10,000
                if (amount > 10000) {
                    // Both bounds are inclusive: exactly 10000 passes here, just as exactly 10
                    // passes the minimum check.
                    failAction("Maximum bet amount is ₹10,000")
                    return
                }

                // Check wallet balance
                if (amount > model.gamesState.value.walletBalance) {
                    // The balance comes from gamesState, not betState, and is shown with grouping
                    // and two decimals, e.g. ₹1,250.00.
                    failAction("Insufficient balance. Available: ₹${String.format("%,.2f", model.gamesState.value.walletBalance)}")
                    return
                }

                // Only the length is checked: "5" passes as SINGLE_DIGIT and "123" as any panna
                // type, while an unrecognised game type always fails.
                val numberValid = when {
                    betType == "SINGLE_DIGIT" -> number.length == 1
                    betType == "SINGLE_PANNA" || betType == "DOUBLE_PANNA" || betType == "TRIPLE_PANNA" -> number.length == 3
                    else -> false
                }

                if (!numberValid) {
                    failAction("Invalid number format for $betType")
                    return
                }

                // Launch the bet placement coroutine
                model.viewModelScope.launch(
                    Dispatchers.IO,
                    block = BidClickHandler(model, slot, currentState, amount)
                )
            }
            // The fetch runs in the view model's scope, so it is cancelled along with the view
            // model.
            1 -> {
                // Fetch wallet balance
                model.viewModelScope.launch(
                    Dispatchers.IO,
                    block = FundsLoadEffect(model)
                )
            }
            2 -> {
                // Load games
                model.loadGames()
            }
            3 -> {
                // Refresh data
                model.fetchWalletData(isRefresh = true)
            }
            else -> {
                model.fetchWalletData(isRefresh = true)
            }
        }
    }

    // Stores a validation message in the bet state
    private fun failAction(message: String) {
        // update swaps in a copy that changes only errorMessage; a later failure overwrites an
        // earlier message.
        model.betState.update { it.copy(errorMessage = message) }
    }
}
