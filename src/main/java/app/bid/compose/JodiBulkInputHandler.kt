/*
 * Applies one text event to JodiBulkViewModel state, with InputField choosing the action. With 0
 * it sets the amount, with 1 it takes typed jodi input and adds a valid two-digit jodi, and any
 * other value removes the given jodi. Each branch reads currentState(), writes a copy through
 * updateState and, when the amount or selection changes, calls onStateChanged. totalBid is always
 * the parsed amount times the number of selected jodis, with unparsable text counting as 0.0.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel

class JodiBulkInputHandler(
    val viewModel: JodiBulkViewModel,
    val InputField: Int,
) : (String) -> Unit {

    override fun invoke(value: String) {
        when (InputField) {
            0 -> {
                val oldState = viewModel.currentState()
                val count = viewModel.currentState().selectedJodis.size
                // The raw text is stored even when it does not parse. For example, "25" with 3
                // selected jodis gives a total of 75.0, while "" or "abc" gives 0.0.
                val amount = value.toDoubleOrNull() ?: 0.0
                val total = amount * count
                viewModel.updateState(oldState.copy(amount = value, totalBid = total))
                viewModel.onStateChanged()
            }

            1 -> {
                // Every keystroke is echoed into jodiInput and clears any message. Input whose
                // length is not exactly 2 stops after this write.
                viewModel.updateState(viewModel.currentState().copy(jodiInput = value, message = null))
                // Jodi always 2 digits
                if (value.length == 2) {
                    if (value.all { it.isDigit() }) {
                        val jodi = value.take(2)
                        val state = viewModel.currentState()
                        // For a duplicate, the input is cleared and a message is set, the
                        // selection is unchanged, and onStateChanged is not called.
                        if (jodi in state.addedJodis) {
                            viewModel.updateState(state.copy(jodiInput = "", message = "Jodi $jodi already added"))
                        } else {
                            // The jodi is appended to both collections and the total uses the new
                            // size. For example, amount "10" with 2 already selected gives 30.0.
                            val newSelected = state.selectedJodis + jodi
                            val newJodis = state.addedJodis + jodi
                            val amount = state.amount.toDoubleOrNull() ?: 0.0
                            viewModel.updateState(
                                state.copy(
                                    selectedJodis = newSelected, addedJodis = newJodis,
                                    totalBid = amount * newSelected.size, jodiInput = "", message = null
                                )
                            )
                            viewModel.onStateChanged()
                        }
                    } else {
                        val state = viewModel.currentState()
                        // Two characters that are not all digits, such as "1a", keep the text and
                        // only set a message.
                        viewModel.updateState(state.copy(message = "Invalid Jodi digit"))
                    }
                }
            }


            else -> {
                val state = viewModel.currentState()
                // A value missing from both collections leaves them as they were, but the total is
                // still recomputed and onStateChanged still fires.
                val newSelected = state.selectedJodis - value
                val newJodis = state.addedJodis - value
                val amount = state.amount.toDoubleOrNull() ?: 0.0
                val newState = state.copy(
                    selectedJodis = newSelected,
                    addedJodis = newJodis,
                    totalBid = amount * newSelected.size
                )
                viewModel.updateState(newState)
                viewModel.onStateChanged()
            }
        }

    }

}
