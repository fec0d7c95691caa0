/*
 * Serializable bid line that pairs optional open and close digit or panna values with a required
 * amount.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SangamBidEntry(
    val openDigit: Int? = null,
    val openPanna: String? = null,
    val closeDigit: Int? = null,
    val closePanna: String? = null,
    val amount: Double
)
