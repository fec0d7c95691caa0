/*
 * Serializable jackpot result whose fields all default to null, so absent keys still decode.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotResult(
    val openDigit: Int? = null,
    val closeDigit: Int? = null,
    val jodi: String? = null,
    val declaredAt: String? = null,
)
