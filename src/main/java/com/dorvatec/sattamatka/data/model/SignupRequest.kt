/*
 * Holds a new user's full name, mobile number and password as a kotlinx-serializable record.
 */
package com.dorvatec.sattamatka.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SignupRequest(
    val fullName: String,
    val mobileNumber: String,
    val password: String,
)
