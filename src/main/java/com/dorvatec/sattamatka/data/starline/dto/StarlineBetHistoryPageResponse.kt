/*
 * Decodes one page of StarlineBetHistoryItem records. Only content is required; if the paging
 * fields are absent, they default to zero totals, page 0, size 20 and last true.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

@Serializable
data class StarlineBetHistoryPageResponse(
    val content: List<StarlineBetHistoryItem>,
    val totalElements: Int = 0,
    val totalPages: Int = 0,
    val number: Int = 0,
    val size: Int = 20,
    val last: Boolean = true,
)
