package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorSubmitResult

/**
 * Submit result when the request failed on the network.
 */
data class HalfSangamErrorMessage(val message: String) : DpMotorSubmitResult() {
    /**
     * Reports the label "NetworkError" instead of the class name, keeping that text format.
     */
    override fun toString(): String = "NetworkError(message=$message)"
}
