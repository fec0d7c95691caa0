/*
 * Plain, non-serializable holder of a market's session rule and bet limits.
 */
package com.dorvatec.sattamatka.domain.model

data class MarketGameConfig(
    val sessionRule: String,
    val maxBetsPerUser: Int,
    val maxTotalBetAmount: Int,
)
