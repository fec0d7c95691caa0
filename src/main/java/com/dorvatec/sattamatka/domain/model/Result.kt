/*
 * Holds a declared result's three digits and fills in the panna and single digit from them when
 * those values are absent.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Result(
    val digit1: Int,
    val digit2: Int,
    val digit3: Int,
    val panna: String? = null,
    val singleDigit: Int? = null,
    val declaredAt: String
) {
    fun computedPanna(): String = panna ?: "$digit1$digit2$digit3"
    /**
     * The fallback keeps the last digit of the digit sum, so 4, 5 and 8 give 17 and then 7.
     */
    fun computedSingleDigit(): Int = singleDigit ?: ((digit1 + digit2 + digit3) % 10)
}
