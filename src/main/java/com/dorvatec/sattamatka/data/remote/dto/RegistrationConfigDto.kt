package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// Registration bonus configuration.
@Serializable
data class RegistrationConfigDto(
    val enabled: Boolean = true,
    val welcomeBonus: Double = 0.0,
    val firstDepositBonus: Double = 0.0
)
