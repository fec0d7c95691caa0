package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkUiState

/** An accepted jodi bulk batch: the server's message and the points staked. */
data class BetSuccess(val message: String, val amount: Double) : JodiBulkUiState

/** A refused or failed jodi bulk batch, with the text to show. */
data class BetFailure(val message: String) : JodiBulkUiState
