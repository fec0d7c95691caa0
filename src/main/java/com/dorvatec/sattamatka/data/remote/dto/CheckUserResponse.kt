/*
 * Serializable result holding a single flag for whether the user exists.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserResponse(
    val exists: Boolean
)
