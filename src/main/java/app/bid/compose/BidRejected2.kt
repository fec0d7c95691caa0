package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidStatus

/**
 * Bid status for a rejected bid, with the reason.
 */
data class BidRejected2(val reason: String) : BidStatus() {
    /**
     * Reports the label "Rejected" instead of the class name, keeping that text format.
     */
    override fun toString(): String = "Rejected(reason=$reason)"
}
