package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorSubmitResult

/**
 * Submit result when the server rejected the request, with the reason.
 */
data class HalfSangamLoadingMessage(val reason: String) : DpMotorSubmitResult() {
    /**
     * Reports the label "Rejected" instead of the class name, so it prints like BidRejected2.
     */
    override fun toString(): String = "Rejected(reason=$reason)"
}
