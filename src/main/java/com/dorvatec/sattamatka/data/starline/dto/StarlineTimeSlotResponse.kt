package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * One draw time of a starline game. label is the time as shown; sortKey orders the slots of a
 * day; result is the declared number once the draw is over.
 */
@Serializable
data class StarlineTimeSlotResponse(
    val id: Long,
    val gameId: Long = 0,
    val label: String,
    @JvmField val sortKey: Int = 0,
    val isOpen: Boolean = false,
    val isClosed: Boolean = false,
    val result: String? = null,
)
