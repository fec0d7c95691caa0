/*
 * Serializable withdrawal body carrying only an amount and a method string.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequest(
    val amount: Double,
    val method: String
)
