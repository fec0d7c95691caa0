/*
 * One page of referred users with total element and page counts and the current page index.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReferredUsersResponse(
    val referrals: List<ReferredUserDto>,
    val totalElements: Long,
    val totalPages: Int,
    val currentPage: Int
)
