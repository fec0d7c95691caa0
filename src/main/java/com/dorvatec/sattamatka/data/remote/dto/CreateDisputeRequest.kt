/*
 * Serializable dispute payload in which decoding requires all three fields, since none has a
 * default.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CreateDisputeRequest(
    val reason: String,
    val referenceType: String,
    val referenceId: Long
)
