package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// ── Chart Models ──────────────────────────────────────────────────────────────

@Serializable
data class ChartEntry(
    val date: String,
    val openPatti: String? = null,
    val openDigit: Int? = null,
    val closePatti: String? = null,
    val closeDigit: Int? = null,
    val jodi: String? = null
)
