/*
 * Serializable fund request entry with id, type, amount, status and creation time, all required
 * because none has a default.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FundRequestItem(val id: Long,
                           val type: String,
                           val amount: Double,
                           val status: String,
                           val createdAt: String)
