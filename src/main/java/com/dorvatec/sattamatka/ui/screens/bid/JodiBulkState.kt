package com.dorvatec.sattamatka.ui.screens.bid

/**
 * The jodi bulk request as the screen shows it: [Idle], [Loading], or the outcome
 * (app.bid.compose.BetSuccess or BetFailure) until its dialog is dismissed.
 */
interface JodiBulkUiState {
    object Idle : JodiBulkUiState
    object Loading : JodiBulkUiState
}

/**
 * The jodi bulk form. [addedJodis] are the listed 2-digit numbers, each played with the one
 * [amount]; [jodiInput] is the raw text of the number field. [error] is why the form cannot be
 * submitted, recomputed by JodiBulkViewModel.recalculate.
 */
data class JodiBulkState(
    val marketId: Long = 0L,
    val title: String = "",
    val amount: String = "",
    val jodiInput: String = "",
    val selectedJodis: List<String> = emptyList(),
    val addedJodis: List<String> = emptyList(),
    val totalBid: Double = 0.0,
    val message: String? = null,
    val canBetClose: Boolean = false,
    val bettingAllowed: Boolean = true,
    val minBet: Int = 10,
    val maxBet: Int = 10000,
    val walletBalance: Double = 0.0,
    /** Whether the wallet balance has been read yet; an unread balance is not checked. */
    val walletKnown: Boolean = false,
    val error: BidError? = null,
    val uiState: JodiBulkUiState = JodiBulkUiState.Idle,
) {
    /** The listed numbers, for the Java bottom bar. */
    @JvmField val bets: List<String> = addedJodis

    /** The total of the listed bids, for the Java bottom bar. */
    @JvmField val summary: Double = totalBid

    val digits: List<String> get() = addedJodis
    val digitInput: String get() = jodiInput

    /** Jodi bids are taken until the market's close session shuts, when the admin allows betting. */
    val bettingEnabled: Boolean get() = bettingAllowed && canBetClose

    /** An empty points field is not an error yet; typed points must be a number within the limits. */
    val pointsValid: Boolean
        get() = amount.isEmpty() || amount.toDoubleOrNull()?.let { it >= minBet && it <= maxBet } == true
}
