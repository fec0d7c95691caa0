/*
 * Holds one declared result: three required digits, declaredAt, and optional panna, singleDigit
 * and jodi.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Absent optional fields decode as null, while absent digits or declaredAt fail decoding.
 */
@Serializable
data class ResultResponse(
    val digit1: Int,
    val digit2: Int,
    val digit3: Int,
    val panna: String? = null,
    val singleDigit: Int? = null,
    val jodi: String? = null,
    val declaredAt: String
)
