/*
 * Holds the bet screen's state: loading and message fields, the chosen market and bet type, and
 * the raw digit and amount text.
 */
package jackpot.ui

import com.dorvatec.sattamatka.domain.model.JackpotMarket

data class JackpotBetUiState(
    val isLoading: Boolean = false,
    val successMessage: String? = null,
    val error: String? = null,
    val selectedMarket: JackpotMarket? = null,
    val selectedBetType: String = "SINGLE_DIGIT_OPEN",
    val digitInput: String = "",
    val amountInput: String = "",
)
