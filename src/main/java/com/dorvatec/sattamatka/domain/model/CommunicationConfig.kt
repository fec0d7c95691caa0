package com.dorvatec.sattamatka.domain.model

/** Support channels; a blank number or handle means the channel is not offered. */
data class CommunicationConfig(
    val whatsappNumber: String,
    val whatsappTemplate: String,
    val supportAvailable: Boolean,
    val telegram: String,
    val callNumber: String,
    val supportEmail: String?,
    val supportTimings: String?,
    val websiteUrl: String?,
    val howToPlayUrl: String?,
)
