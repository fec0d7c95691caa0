/*
 * Carries a user's identity, mobile number, wallet balance and whether a payout method exists.
 */
package com.dorvatec.sattamatka.domain.model

data class UserProfile(
    val userId: Long,
    val fullName: String,
    val mobileNumber: String,
    val walletBalance: Double,
    val hasPayoutMethod: Boolean,
)
