/*
 * Serializable game with its time slots; missing slots decode as an empty list.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

@Serializable
data class GameWithSlots(
    val gameId: Long,
    val gameName: String,
    val displayName: String,
    val slots: List<StarlineTimeSlotResponse> = emptyList()
)
