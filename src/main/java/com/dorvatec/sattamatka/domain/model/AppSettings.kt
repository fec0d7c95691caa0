package com.dorvatec.sattamatka.domain.model

/** App name, version and the maintenance switch from the server. */
data class AppSettings(
    val name: String = "",
    val version: String = "1.0.0",
    val maintenanceMode: Boolean = false,
    val maintenanceMessage: String? = null,
)
