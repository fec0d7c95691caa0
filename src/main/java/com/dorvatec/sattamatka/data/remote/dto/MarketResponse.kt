/*
 * Serializable market record with schedule strings, betting flags and optional results.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketResponse(
    val id: Long,
    val name: String,
    val type: String,
    val openTime: String,
    val closeTime: String,
    val canBetOpen: Boolean,
    val canBetClose: Boolean,
    val marketClosed: Boolean,
    val resultStatus: String = "NONE",
    val openResult: ResultResponse? = null,
    val closeResult: ResultResponse? = null
)
