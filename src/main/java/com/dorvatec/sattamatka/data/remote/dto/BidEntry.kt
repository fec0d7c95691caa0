package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One number of a bet batch with its amount: a digit, jodi or panna, sent as typed.
 */
@Serializable
data class BidEntry(
    @SerialName("number") val pannaNumber: String,
    @SerialName("amount") val betAmount: Double
)
