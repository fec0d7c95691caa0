/*
 * One serializable page of withdrawal requests, with page and element totals across all pages.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawListResponse(
    val content: List<WithdrawRequestResponse>,
    val totalPages: Int,
    val totalElements: Long
)
