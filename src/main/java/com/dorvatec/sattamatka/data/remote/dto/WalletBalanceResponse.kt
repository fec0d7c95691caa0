/*
 * Serializable reply with one required Double `walletBalance`, which must be present for decoding.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WalletBalanceResponse(
    val walletBalance: Double
)
