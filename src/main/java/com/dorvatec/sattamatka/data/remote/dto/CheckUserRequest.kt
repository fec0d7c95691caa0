/*
 * Serializable wrapper for one mobile number, kept as text rather than numeric.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserRequest(
    val mobileNumber: String
)
