/*
 * Loads the market list through safeApiCallDirect and maps each MarketResponse to a MarketState. A
 * successful fetch is first written to the cache as JSON, together with the server time and the
 * local save time. A failed fetch falls back to the cached list, returned as a Success. Only when
 * nothing is cached does the original failure come back, and cached text that doesn't decode
 * throws instead.
 */
package remote

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.MarketResponse
import com.dorvatec.sattamatka.domain.model.MarketListResult
import com.dorvatec.sattamatka.domain.model.MarketState
import domain.MarketRepository
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import market.cache.MarketCacheDao

/** The market list from the backend; the last one received is kept in the Room cache and answers when the backend can't. */
class MarketRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
    private val cacheDao: MarketCacheDao,
) : MarketRepository {

    /**
     * The same list serializer encodes on save and decodes on fallback, so the cached text turns
     * back into the same responses.
     */
    private val marketsSerializer = ListSerializer(MarketResponse.serializer())

    override suspend fun fetchMarkets(): ApiResult<MarketListResult> =
        when (val result = safeApiCallDirect { apiService.getMarketList() }) {
            is ApiResult.Success -> {
                // Saved under the fixed id 1 with the device clock's milliseconds; the server time
                // is stored separately, as received.
                cacheDao.insertMarket(
                    MarketCacheEntity(1, Json.encodeToString(marketsSerializer, result.data.markets), result.data.serverTimeIST, System.currentTimeMillis())
                )
                ApiResult.Success(result(result.data.serverTimeIST, result.data.markets))
            }
            is ApiResult.Failure -> cacheDao.getCachedMarket()
                ?.let { ApiResult.Success(result(it.serverTimeIST.orEmpty(), Json.decodeFromString(marketsSerializer, it.marketsJson))) }
                ?: result
        }

    /**
     * On the cache path, a missing server time arrives here as an empty string.
     */
    private fun result(serverTimeIST: String, markets: List<MarketResponse>) =
        MarketListResult(serverTimeIST = serverTimeIST, markets = markets.map { it.toMarketState() })

    /**
     * Results are converted only when present; a null open or close result stays null.
     */
    private fun MarketResponse.toMarketState() = MarketState(
        id = id,
        name = name,
        type = type,
        openTime = openTime,
        closeTime = closeTime,
        canBetOpen = canBetOpen,
        canBetClose = canBetClose,
        marketClosed = marketClosed,
        resultStatus = resultStatus,
        openResult = openResult?.toResult(),
        closeResult = closeResult?.toResult(),
    )
}
