package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

/** Accepted bid result, carrying the updated wallet balance. */
data class Accepted(val message: String, val walletBalance: Double) : BidResult(0)
