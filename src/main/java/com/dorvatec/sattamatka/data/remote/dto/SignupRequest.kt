/*
 * Serializable signup payload in which the referral code and device fingerprint default to null
 * when not given.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SignupRequest(
    val fullName: String,
    val mobileNumber: String,
    val password: String,
    val referralCode: String? = null,
    val deviceFingerprint: String? = null
)
