/*
 * Carries one market's times, betting flags and results from the server.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * An absent resultStatus decodes as "NONE", and absent results decode as null.
 */
@Serializable
data class MarketStateResponse(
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
    val closeResult: ResultResponse? = null,
)
