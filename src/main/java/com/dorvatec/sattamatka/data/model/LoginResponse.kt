/*
 * A serializable result with three required flags, exists, valid and canSignup, none of which has
 * a default.
 */
package com.dorvatec.sattamatka.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val exists: Boolean,
    val valid: Boolean,
    val canSignup: Boolean,
)
