package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// ── Change Password ───────────────────────────────────────────────────────────

@Serializable
data class ChangePasswordResponse(
    val success: Boolean,
    val message: String,
    val newToken: String? = null
)
