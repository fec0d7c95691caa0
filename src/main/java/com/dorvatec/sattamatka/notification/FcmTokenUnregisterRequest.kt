/*
 * Serializable body naming the single push token to be unregistered.
 */
package com.dorvatec.sattamatka.notification

import kotlinx.serialization.Serializable

@Serializable
data class FcmTokenUnregisterRequest(
    val token: String
)
