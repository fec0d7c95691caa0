package market.cache

import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import annotations.k_2

@k_2
interface MarketCacheDao {
    /**
     * Replaces any existing row with the same id.
     */
    suspend fun insertMarket(entity: MarketCacheEntity)

    /**
     * Returns null when no cached row exists.
     */
    suspend fun getCachedMarket(): MarketCacheEntity?
}
