package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Outcome of a half sangam or DP motor batch. Rejections and network failures are the
 * HalfSangamErrorMessage / HalfSangamLoadingMessage / HalfSangamNetworkError subclasses.
 */
abstract class DpMotorSubmitResult {
    object Idle : DpMotorSubmitResult() {
        override fun toString(): String = "Idle"
    }

    object Loading : DpMotorSubmitResult() {
        override fun toString(): String = "Loading"
    }

    /** The server booked the batch; walletBalance is its new balance. */
    data class Accepted(val message: String, val walletBalance: Double) : DpMotorSubmitResult()
}

/** The dialog the SP motor screen shows: Loading while a batch is sent, else shared.*DialogState. */
abstract class SpMotorDialogState {
    object Loading : SpMotorDialogState() {
        override fun toString(): String = "Loading"
    }
}

/** One full sangam bid: open panna, close panna and its points. */
data class SangamBid(val openValue: String, val closeValue: String, val amount: Double) {
    val id: String get() = "$openValue-$closeValue"
}

/** One DP motor bid: a double panna of the session with its points. */
data class DpMotorBet(val panna: String, val points: Double, val session: String)
