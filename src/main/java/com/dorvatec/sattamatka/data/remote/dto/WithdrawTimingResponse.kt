/*
 * Kotlinx-serializable withdraw timing payload; absent globallyEnabled decodes as true and absent
 * disabledReason as null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawTimingResponse(
    val canRequestNow: Boolean,
    val timingDescription: String,
    val message: String,
    val globallyEnabled: Boolean = true,
    val disabledReason: String? = null
)
