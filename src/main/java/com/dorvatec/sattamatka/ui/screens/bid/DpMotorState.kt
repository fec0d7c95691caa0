/*
 * Holds one immutable snapshot of the bet screen: market, session, raw text inputs, queued bets
 * and their total, error and submit status. The defaults describe an empty screen with both
 * sessions unavailable.
 */
package com.dorvatec.sattamatka.ui.screens.bid

data class DpMotorState(
    val marketId: Long = 0L,
    val marketName: String = "",
    val session: String = "OPEN",
    val canBetOpen: Boolean = false,
    val canBetClose: Boolean = false,
    val points: String = "",
    val digitInput: String = "",
    val betList: List<DpMotorBet> = emptyList(),
    val enteredPannas: Set<String> = emptySet(),
    val totalAmount: Double = 0.0,
    val inputError: String? = null,
    val isGenerating: Boolean = false,
    val submitResult: BidStatus = BidStatus.Idle,
    val currentIdempotencyKey: String? = null,
)
