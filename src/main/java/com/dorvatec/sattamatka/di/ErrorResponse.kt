package com.dorvatec.sattamatka.di

import kotlinx.serialization.Serializable

/**
 * Body of an error response: the code and message of the envelope. Other keys of the body are
 * skipped, so the reading Json must ignore unknown keys.
 */
@Serializable
data class ErrorResponse(
    val errorCode: String? = null,
    val message: String? = null,
)
