/*
 * Holds full sangam screen state; the submit job copies it to post loading, results and cleared
 * bids.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.ui.screens.bid.SangamBid

data class FullSangamState(
    val marketId: Long = 0,
    val marketName: String = "",
    val bids: List<SangamBid> = emptyList(),
    val submitResult: BidResult3 = BidResult3.Idle,
    val isSubmitting: Boolean = false,
)
