/*
 * Serializable holder for one market's id, name, chart entries and paging details.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChartResponse(
    val marketId: Long,
    val marketName: String,
    val results: List<ChartEntry>,
    val page: PageInfo
)
