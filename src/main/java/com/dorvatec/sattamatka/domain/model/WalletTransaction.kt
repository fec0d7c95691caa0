package com.dorvatec.sattamatka.domain.model

import java.time.Instant

// ── User / Wallet ─────────────────────────────────────────────────────────────

data class WalletTransaction(
    val id: Long,
    val amount: Double,
    val type: String,
    val description: String?,
    val createdAt: Instant,
)
