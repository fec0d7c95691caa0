/*
 * Successful bid outcome holding a message and a wallet balance, printed as Accepted(...).
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

data class BidAccepted(@JvmField val message: String, @JvmField val walletBalance: Double) : BidResult() {
    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
