/*
 * One referred user's record with join time, status and reward details, mapped by
 * kotlinx.serialization.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReferredUserDto(
    val id: Long,
    val name: String,
    val maskedMobile: String,
    val joinedAt: String,
    val status: String,
    val rewardAmount: Double,
    val rewardCredited: Boolean
)
