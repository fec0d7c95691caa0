/*
 * Builds keyboard callbacks for the jackpot bet form, reading the latest form state through the
 * passed State each time they fire rather than a captured snapshot.
 */
package jackpot.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

// Accepts digits only, two for JODI and one otherwise; moves focus on once the number is complete
internal fun numberInputAction(
    viewModel: JackpotViewModel,
    focusManager: FocusManager,
    uiState: State<JackpotBetUiState>
): (String) -> Unit = { value ->
    val maxLength = if (uiState.value.selectedBetType == "JODI") 2 else 1
    if (value.length <= maxLength && value.all { it.isDigit() }) {
        viewModel.setBetInput(value, uiState.value.amountInput)
        // A complete entry, such as "47" under JODI, pushes focus down; rejected input is dropped
        // without touching the view model.
        if (value.length == maxLength) focusManager.moveFocus(FocusDirection.Down)
    }
}

internal fun placeBetImeAction(
    focusManager: FocusManager,
    viewModel: JackpotViewModel,
    uiState: State<JackpotBetUiState>
): KeyboardActionScope.() -> Unit = {
    focusManager.clearFocus()
    if (uiState.value.digitInput.isNotEmpty() && uiState.value.amountInput.isNotEmpty()) {
        // Submits only when both fields hold text.
        viewModel.placeBet()
    }
}
