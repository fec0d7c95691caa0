/*
 * A serializable reply that holds a single exists flag.
 */
package com.dorvatec.sattamatka.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ExistsResponse(val exists: Boolean)
