/*
 * Checks the open, close and points fields for a half-sangam bid and, if they pass, adds the bid
 * to the view model's state or replaces an existing one. It runs as a no-argument function.
 * isOpenDigitBid picks which field holds the single digit and which holds the three-digit panna.
 * Each failed check writes a message to errorMessage and stops. A success writes the new state
 * once through updateState, then clears the open and close fields and the error.
 */
package app.bid.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel

private class AddBidAction(
    private val isOpenDigitBid: Boolean,
    private val viewModel: HalfSangamViewModel,
    private val errorMessage: MutableState<String?>,
    private val openField: MutableState<String>,
    private val closeField: MutableState<String>,
    private val pointsField: State<String>
) : () -> Unit {
    override fun invoke() {
        // Clears any earlier message first, so a successful add leaves no stale error behind.
        errorMessage.value = null
        // Replaces an existing bid with the same id, otherwise appends it.
        fun submit(entry: HalfSangamBidUi) {
            // The id is "digit-panna", so adding the same pair again overwrites its entry, points
            // included, instead of appending a duplicate; entering "5-123" twice keeps one bid.
            val existing = viewModel.currentState().bids.indexOfFirst { it.id == entry.id }
            val newDraft = if (existing >= 0) {
                val mutable = viewModel.currentState().bids.toMutableList()
                mutable[existing] = entry
                viewModel.currentState().copy(bids = mutable)
            } else {
                viewModel.currentState().copy(bids = viewModel.currentState().bids + entry)
            }
            viewModel.updateState(newDraft)
            // Only the open and close fields are cleared; the points field is a read-only State
            // here, so the same points carry over to the next bid.
            openField.value = ""
            closeField.value = ""
            errorMessage.value = null
        }
        if (isOpenDigitBid) {
            val openDigit = openField.value.toIntOrNull()
            if (openDigit == null || openDigit !in 0..9) {
                errorMessage.value = "Open Digit must be 0-9"
                return
            }
            if (closeField.value.length != 3 || !closeField.value.all { it.isDigit() }) {
                errorMessage.value = "Close Panna must be exactly 3 digits"
                return
            }
            val points = pointsField.value.toIntOrNull()
            if (points == null || points < 10) {
                errorMessage.value = "Points must be at least 10"
                return
            }
            val closePanna = closeField.value
            // Three digits are not enough on their own: the panna must also pass isValidPanna and
            // the state's bid type must be TYPE_A. Any mismatch gives only the generic failure
            // message.
            if (viewModel.currentState().bidType == BidType.TYPE_A && openDigit in 0..9 && HalfSangamViewModel.isValidPanna(closePanna) && points >= 10) {
                submit(HalfSangamBidUi("$openDigit-$closePanna", openDigit.toString(), closePanna, points))
            } else {
                errorMessage.value = "Failed to add bid"
            }
        } else {
            // In this branch the open side holds the panna and the close side holds the digit,
            // giving ids such as "123-5", and the bid type must be TYPE_B.
            if (openField.value.length != 3 || !openField.value.all { it.isDigit() }) {
                errorMessage.value = "Open Panna must be exactly 3 digits"
                return
            }
            val closeDigit = closeField.value.toIntOrNull()
            if (closeDigit == null || closeDigit !in 0..9) {
                errorMessage.value = "Close Digit must be 0-9"
                return
            }
            val points = pointsField.value.toIntOrNull()
            if (points == null || points < 10) {
                errorMessage.value = "Points must be at least 10"
                return
            }
            val openPanna = openField.value
            if (viewModel.currentState().bidType == BidType.TYPE_B && HalfSangamViewModel.isValidPanna(openPanna) && closeDigit in 0..9 && points >= 10) {
                submit(HalfSangamBidUi("$openPanna-$closeDigit", openPanna, closeDigit.toString(), points))
            } else {
                errorMessage.value = "Failed to add bid"
            }
        }
    }
}
