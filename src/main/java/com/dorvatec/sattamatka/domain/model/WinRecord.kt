package com.dorvatec.sattamatka.domain.model

/** One winning bet of the win history; settledAtIst is the IST time the win was paid. */
data class WinRecord(
    override val betId: Long,
    val marketName: String,
    val gameType: String,
    val session: String,
    val playedNumber: String,
    val betAmount: Double,
    val winAmount: Double,
    val payoutRate: Double,
    val declaredResult: String?,
    val resultTime: String?,
    val settledAtIst: String,
) : Bet
