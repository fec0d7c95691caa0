/*
 * Accepted variant of BidResult3, holding a message and a wallet balance.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult3

data class Accepted(val message: String, val walletBalance: Double) : BidResult3()
