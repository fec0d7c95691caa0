package com.dorvatec.sattamatka.domain.model

/**
 * One placed bid of the bid history. Status and session keep the server's exact upper-case
 * strings ("ACCEPTED", "WON", "LOST", "PENDING"; "OPEN", "CLOSE").
 */
data class BetHistoryItem(
    override val betId: String,
    val marketName: String,
    val sessionType: String,
    val gameTypeDisplay: String,
    val bidNumber: String?,
    val amount: Double,
    val winAmount: Double?,
    val status: String,
    val createdAtIst: String,
) : Bet {
    /** A bid the server still holds as pending, before it is accepted or settled. */
    fun isPendingResult(): Boolean = status == "PENDING"
}
