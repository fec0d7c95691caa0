/*
 * A serializable pair of mobile number and password, both required and with no defaults.
 */
package com.dorvatec.sattamatka.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val mobileNumber: String,
    val password: String,
)
