package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidStatus

/**
 * Bid status for an accepted bid, with the wallet balance after it.
 */
data class WalletInfo(val message: String, val walletBalance: Double) : BidStatus() {
    /**
     * Reports the label "Accepted" instead of the class name. Text matching this format depends on
     * it.
     */
    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
