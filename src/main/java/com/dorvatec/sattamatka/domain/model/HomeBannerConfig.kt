/*
 * Describes a home banner; by default it is off, typed INFO.
 */
package com.dorvatec.sattamatka.domain.model

data class HomeBannerConfig(
    val enabled: Boolean = false,
    val text: String = "",
    val type: String = "INFO"
)
