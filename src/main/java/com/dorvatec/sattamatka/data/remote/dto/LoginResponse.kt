/*
 * Carries a login reply decoded with kotlinx.serialization; every field may be left out of the
 * payload.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Keys missing from the payload take these defaults, so exists reads true and valid reads false.
 */
@Serializable
data class LoginResponse(
    val token: String? = null,
    val userId: Long? = null,
    val fullName: String? = null,
    val mobileNumber: String? = null,
    val exists: Boolean = true,
    val valid: Boolean = false,
    val errorCode: String? = null,
    val message: String? = null
)
