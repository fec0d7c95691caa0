package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * App name and version as the backend reports them, and whether the service is in maintenance.
 */
@Serializable
data class AppSettingsDto(
    val name: String? = null,
    val version: String? = null,
    val maintenanceMode: Boolean = false,
    val maintenanceMessage: String? = null
)
