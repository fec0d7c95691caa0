/*
 * Serializable banner settings; defaults make missing keys decode as disabled, with null text and
 * type.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class HomeBannerConfigDto(
    val enabled: Boolean = false,
    val text: String? = null,
    val type: String? = null
)
