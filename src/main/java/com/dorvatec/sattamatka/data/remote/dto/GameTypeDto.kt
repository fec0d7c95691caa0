/*
 * Serializable game type record: id, display name, subtitle, icon string and numeric rate.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GameTypeDto(
    val id: String,
    val name: String,
    val subtitle: String,
    val icon: String,
    val rate: Double
)
