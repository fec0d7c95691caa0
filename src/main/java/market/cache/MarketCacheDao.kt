/*
 * Suspending Room operations on the market cache: store one entity, or read the cached one, which
 * may be null.
 */
package market.cache

import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import androidx.room.Dao

@Dao
interface MarketCacheDao {
    suspend fun insertMarket(entity: MarketCacheEntity)

    suspend fun getCachedMarket(): MarketCacheEntity?
}
