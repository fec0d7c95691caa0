/*
 * Holds one bet record decoded by kotlinx.serialization; declaredResult and resultTime become null
 * when absent, while every other field must be present for decoding to succeed.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WinHistoryItemDto(
    val betId: Long,
    val marketName: String,
    val gameType: String,
    val session: String,
    val playedNumber: String,
    val betAmount: Double,
    val winAmount: Double,
    val payoutRate: Double,
    val declaredResult: String? = null,
    val resultTime: String? = null,
    val settledAt: String
)
