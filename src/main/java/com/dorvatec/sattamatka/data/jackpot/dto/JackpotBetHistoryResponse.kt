/*
 * A page of jackpot bet history records with paging metadata, where every field except content
 * takes its default when absent.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

@Serializable
data class JackpotBetHistoryResponse(
    val content:       List<JackpotBetHistoryItem>,
    val totalElements: Int     = 0,
    val totalPages:    Int     = 0,
    val page:          Int     = 0,
    val size:          Int     = 20,
    val last:          Boolean = true
)
