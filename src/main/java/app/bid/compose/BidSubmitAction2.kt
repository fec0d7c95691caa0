/*
 * Runs one bid submission against shared Compose state. The four MutableState slots are cast to
 * different types in each mode, and the view model is cast to the class that mode needs. Mode 0
 * reports the first failed check through primary and writes its bid list into the view model with
 * updateState. Other modes keep their bid list in target and then pass the amount to the view
 * model under the pair's key.
 */
package app.bid.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel

/**
 * Adds or replaces a bid. Mode 0 validates and stores a full sangam bid;
 * any other mode stores a bid for a pair of digits.
 */
internal class BidSubmitAction2(
    private val viewModel: ViewModel,
    private val primary: MutableState<Any?>,
    private val secondary: MutableState<Any?>,
    private val input: MutableState<Any?>,
    private val target: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.mode) {
            0 -> {
                val errorMessage = this.primary as MutableState<String?>
                val openPanna = this.secondary as MutableState<String>
                val closePanna = this.input as MutableState<String>
                val points = this.target as MutableState<String>
                // The error is cleared first so that a message from an earlier attempt does not
                // remain after a success. Each failing check below sets its own message and
                // returns.
                errorMessage.value = null

                // For example, "12a" fails the digit check and "1234" fails the length check; both
                // stop before the points are read.
                if (openPanna.value.length != 3 || !openPanna.value.all { it.isDigit() }) {
                    errorMessage.value = "Open Panna must be exactly 3 digits"
                    return
                }

                if (closePanna.value.length != 3 || !closePanna.value.all { it.isDigit() }) {
                    errorMessage.value = "Close Panna must be exactly 3 digits"
                    return
                }

                val pointsValue = points.value.toIntOrNull()
                // Blank, non-numeric or below-10 points, such as "9", stop here; "10" passes.
                if (pointsValue == null || pointsValue < 10) {
                    errorMessage.value = "Points must be at least 10"
                    return
                }

                val openPannaVal = openPanna.value
                val closePannaVal = closePanna.value
                val formattedBidAmount = pointsValue
                val viewModel = this.viewModel as FullSangamViewModel

                // This second check uses the view model's isValidPanna. The amount test repeats
                // the one above, so only an isValidPanna rejection can reach this message.
                if (!FullSangamViewModel.isValidPanna(openPannaVal) || !FullSangamViewModel.isValidPanna(closePannaVal) || formattedBidAmount < 10) {
                    errorMessage.value = "Failed to add bid"
                    return
                }

                // Open "123" and close "456" give the key "123-456"; a bid with the same key
                // replaces the old one instead of being added again.
                val digit = "$openPannaVal-$closePannaVal"

                val existingIndex = viewModel.uiState.bids.indexOfFirst { it.digit == digit }

                val pendingBid = BankWarningContent(
                    amount = formattedBidAmount,
                    digit = digit,
                    openPanna = openPannaVal,
                    closePanna = closePannaVal
                )

                viewModel.updateState(
                    if (existingIndex >= 0) {
                        viewModel.uiState.copy(
                            bids = viewModel.uiState.bids.toMutableList().apply {
                                this[existingIndex] = pendingBid
                            }
                        )
                    } else {
                        viewModel.uiState.copy(bids = viewModel.uiState.bids + pendingBid)
                    }
                )

                // Only the panna fields are reset, so the typed points stay and can be reused for
                // the next bid.
                openPanna.value = ""
                closePanna.value = ""
                errorMessage.value = null
            }

            else -> {
                val firstDigit = (this.primary.value as Number).toInt()
                // With no second digit, the method returns without doing anything. Primary must
                // hold a Number, or the cast above throws.
                val secondDigit = this.secondary.value as Int? ?: return
                val pointsInput = this.input as MutableState<String>
                val dragList = this.target as MutableState<List<DigitPairBid>>

                val points = pointsInput.value.toIntOrNull()
                if (points == null) return

                if (points < 10) return

                // Bids are keyed by the hash of the digit pair
                val uniqueKey = "$firstDigit-$secondDigit".hashCode()

                val bidItem = DigitPairBid(firstDigit, secondDigit, uniqueKey, points.toString())
                val normalized = dragList.value.toMutableList()

                // Resubmitting a pair, such as 3-7, replaces its entry in place and keeps the list
                // order.
                val session = normalized.indexOfFirst { (it.key == uniqueKey)}
                if (session >= 0) {
                    normalized[session] = bidItem
                } else {
                    normalized.add(bidItem)
                }

                // A fresh list is assigned instead of mutating the old one, and that assignment is
                // what updates the state holder.
                dragList.value = normalized.toList()
                val amount = points.toString()

                val viewModel = this.viewModel as BidViewModel
                // The view model gets the hash key as a string, with the points as text.
                viewModel.updateDigitAmount(uniqueKey.toString(), amount)
                pointsInput.value = ""
            }
        }


    }
}
