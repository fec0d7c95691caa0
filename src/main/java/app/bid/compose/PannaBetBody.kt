/*
 * Builds the upper section of the panna bet screen as one column. It holds a titled top bar, a
 * session selector, a digit filter for some game types and a status line that appears only when a
 * message is set. Values are read from the caller's shared states (uiState, selectedDigit,
 * errorMessage, isErrorState) inside the composable, so the column recomposes when they change.
 * Changes go back out through callbacks: one built around the view model goes to the session
 * selector, and one built on selectedDigit goes to the digit filter.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.callbacks.IntStateUpdater
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DigitFilterRow

/**
 * Top part of the panna bet screen: title bar, session selector, optional digit filter
 * and the status message.
 */
class PannaBetBody(
    val label: String,
    val amount: String,
    val onBack: () -> Unit,
    val viewModel: BidViewModel,
    val gameType: String,
    val uiState: State<BidUiState>,
    val selectedDigit: MutableIntState,
    val errorMessage: MutableState<String>,
    val isErrorState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.background(AppColors.Background)) {
            // The title puts the amount in parentheses with inner spaces, so label "Single Panna"
            // with amount "10" gives "Single Panna ( 10 )".
            MatkaTopBar("$label ( $amount )", onBack)
            val session: String = uiState.value.session
            val canBetOpen: Boolean = uiState.value.canBetOpen
            val canBetClose: Boolean = uiState.value.canBetClose
            // The remember is keyed on viewModel, so one callback is reused across recompositions
            // and a new one is built only when a different view model is passed.
            val onSessionSelected = remember(viewModel) { BidViewModelCallback(viewModel, 3) }
            SessionSelectorRow(session, canBetOpen, canBetClose, onSessionSelected)
            // The digit filter is only offered for single and double panna games
            if (gameType == "SINGLE_PANNA" || gameType == "DOUBLE_PANNA") {
                val selectedDigitFilter: Int = selectedDigit.intValue
                // This remember has no key, so the first callback instance is kept for as long as
                // this call stays in the composition.
                val onDigitSelected = remember { IntStateUpdater(selectedDigit, 6) }
                DigitFilterRow(selectedDigitFilter, onDigitSelected, gameType)
            }
            // An empty message hides the line. The same text serves as an error or a notice: it
            // uses the error colour when isErrorState is true and the accent colour otherwise.
            if (errorMessage.value.length > 0) {
                val errorMessage: String = errorMessage.value
                Text(
                    text = errorMessage,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (isErrorState.value) AppColors.Error else AppColors.Accent,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
