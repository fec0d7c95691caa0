package com.dorvatec.sattamatka.domain.model

/** Sign-up settings: whether registration is open and the bonuses it grants. */
data class RegistrationConfig(
    val enabled: Boolean = true,
    val welcomeBonus: Double = 0.0,
    val firstDepositBonus: Double = 0.0,
)
