package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Generic success/error envelope around a backend response.
 */
@Serializable
data class ApiEnvelope<T>(
    val success: Boolean,
    val message: String,
    val errorCode: String? = null,
    val data: T? = null,
    val serverTimeIST: String? = null,
)
