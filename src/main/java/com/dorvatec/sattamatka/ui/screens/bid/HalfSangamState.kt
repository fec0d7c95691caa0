/*
 * Holds half sangam screen state, including the half sangam type whose code the submit job sends.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.HalfSangamBidUi
import app.bid.compose.HalfSangamType

data class HalfSangamState(
    val marketId: Long = 0,
    val marketName: String = "",
    val sangamType: HalfSangamType = HalfSangamType.TYPE_A,
    val bids: List<HalfSangamBidUi> = emptyList(),
    val submitResult: DpMotorSubmitResult = DpMotorSubmitResult.Idle,
    val isSubmitting: Boolean = false,
)
