package com.dorvatec.sattamatka.domain.model

/** Bet limits; the defaults are the bet limits the app holds until the config arrives. */
data class BettingConfig(
    val enabled: Boolean = true,
    val minAmount: Double = 10.0,
    val maxAmount: Double = 10000.0,
)
