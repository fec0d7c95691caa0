/*
 * Serializable page of BetResponse items with number, size, totalElements and totalPages paging
 * fields.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetListResponse(
    val content: List<BetResponse>,
    val number: Int,
    val size: Int,
    val totalElements: Long,
    val totalPages: Int
)
