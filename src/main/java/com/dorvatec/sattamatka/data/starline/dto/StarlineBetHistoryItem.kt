/*
 * Models one Starline bet record decoded with kotlinx.serialization;
 * StarlineBetHistoryPageResponse carries a list of these.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * Only id, slotTime, betType, betNumber, betAmount and status must be present when decoding; every
 * other field is nullable and becomes null when absent.
 */
@Serializable
data class StarlineBetHistoryItem(
    val id: Long,
    val gameName: String? = null,
    val gameDisplayName: String? = null,
    val slotName: String? = null,
    val slotTime: String,
    val betDate: String? = null,
    val betType: String,
    val betTypeDisplayName: String? = null,
    val betNumber: String,
    val betAmount: Double,
    val potentialWin: Double? = null,
    val status: String,
    val winAmount: Double? = null,
    val createdAt: String? = null,
    val settledAt: String? = null,
    val resultNumber: String? = null,
    val hasResult: Boolean? = null,
)
