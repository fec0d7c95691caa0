package com.dorvatec.sattamatka.domain.model

/** Money in or out of the wallet. */
enum class TransactionDirection { CREDIT, DEBIT }

/**
 * One wallet transaction of the passbook. amount is a magnitude; direction says which way it
 * went. transactionType is the server's code ("DEPOSIT", "WITHDRAW", "BET", "WIN" ...).
 */
data class PassbookEntry(
    val id: String,
    val transactionType: String,
    val direction: TransactionDirection,
    val amount: Double,
    val balanceAfter: Double?,
    val createdAtIst: String,
    val marketName: String?,
    val note: String?,
)
