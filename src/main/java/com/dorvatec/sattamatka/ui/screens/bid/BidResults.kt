package com.dorvatec.sattamatka.ui.screens.bid

/**
 * Outcome of the last bet request of the BidViewModel screens. The accepted and rejected outcomes
 * are app.bid.compose.BidAccepted and BidRejected; the in-flight marker is [BidSubmission.InProgress],
 * which the screens test as [Submitting], [BidSubmitState.Loading] or [BidActionKey.Submitting].
 */
abstract class BidResult2 {
    /** Any request still waiting for the server. */
    abstract class Submitting : BidResult2()
}

/**
 * The request outcomes that are not in flight. The Int constructor takes the marker the decompiled
 * subclasses pass and ignores it.
 */
abstract class BidResult() : BidResult2() {
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    /** Nothing loaded yet: the screen is set up but the market and the limits have not been read. */
    object None : BidResult() {
        override fun toString(): String = "None"
    }

    /** Ready, with no request sent since the last reset. */
    object Idle : BidResult() {
        override fun toString(): String = "Idle"
    }
}

/** The states a bid submit can be waited on as. */
object BidSubmitState {
    interface Loading
}

object BidSubmission {
    /** The one in-flight value; it answers to every in-flight test the screens make. */
    object InProgress : BidResult2.Submitting(), BidSubmitState.Loading {
        override fun toString(): String = "InProgress"
    }
}

/** Names of the bet requests, and the in-flight value as the panna screen compares it. */
object BidActionKey {
    const val PlaceBid: String = "PLACE_BID"

    @JvmField
    val Submitting: BidResult2 = BidSubmission.InProgress
}

/** Outcome of a full sangam batch (FullSangamState.submitResult). */
abstract class BidResult3 {
    object Idle : BidResult3() {
        override fun toString(): String = "Idle"
    }

    object Loading : BidResult3() {
        override fun toString(): String = "Loading"
    }
}

/** Outcome of a DP motor batch (DpMotorState.status): WalletInfo when accepted, BidRejected2 when refused. */
abstract class BidStatus {
    object Idle : BidStatus() {
        override fun toString(): String = "Idle"
    }

    object LoadingStatus : BidStatus() {
        override fun toString(): String = "Loading"
    }

    /** The form was cleared and shows the empty panel again. */
    object DpMotorPanel : BidStatus() {
        override fun toString(): String = "Panel"
    }
}
