/*
 * Serializable passbook entry recording an amount and the balance after it; when decoded JSON
 * omits the type, direction or IST timestamp, their defaults apply instead.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PassbookItem(
    val id: String,
    val transactionType: String = "ADJUSTMENT",
    val direction: String = "DEBIT",
    val amount: Double,
    val balanceAfter: Double,
    val createdAtIst: String = "",
    val createdAt: String? = null,
    val marketName: String? = null,
    val note: String? = null
)
