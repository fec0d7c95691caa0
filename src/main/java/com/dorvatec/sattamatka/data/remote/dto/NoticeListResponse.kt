/*
 * Wraps the decoded notices together with a count and the server's time string.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NoticeListResponse(
    val notices: List<NoticeDto>,
    val count: Int,
    val serverTime: String
)
