/*
 * A cached markets snapshot stored as raw JSON, with a nullable serverTimeIST, a cachedAtMs
 * timestamp and an auto-assigned id.
 */
package com.dorvatec.sattamatka.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "market_cache")
data class MarketCacheEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val marketsJson: String,
    val serverTimeIST: String?,
    val cachedAtMs: Long,
)
