package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

/**
 * One market as the home list shows it: its times, which sessions take bets now, and the
 * results declared so far ("NONE" until the first one).
 */
@Serializable
data class MarketState(
    val id: Long,
    val name: String,
    val type: String,
    val openTime: String,
    val closeTime: String,
    val canBetOpen: Boolean,
    val canBetClose: Boolean,
    val marketClosed: Boolean,
    val resultStatus: String = "NONE",
    val openResult: Result? = null,
    val closeResult: Result? = null,
)
