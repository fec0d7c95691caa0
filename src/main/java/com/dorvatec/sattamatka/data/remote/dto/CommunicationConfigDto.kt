/*
 * Serializable holder for support contact settings.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding, and the nullable ones become null if they
 * are absent.
 */
@Serializable
data class CommunicationConfigDto(
    val whatsappNumber: String,
    val whatsappTemplate: String,
    val supportAvailable: Boolean,
    val telegram: String,
    val callNumber: String,
    val supportEmail: String? = null,
    val supportTimings: String? = null,
    val websiteUrl: String? = null,
    val howToPlayUrl: String? = null
)
