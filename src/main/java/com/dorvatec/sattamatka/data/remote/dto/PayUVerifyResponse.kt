/*
 * Serializable verification reply where every field has a default, so keys missing from the JSON
 * decode to false or null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayUVerifyResponse(
    val success: Boolean = false,
    val message: String? = null,
    val status: String? = null,
    val newBalance: Double? = null
)
