package domain

import app.network.ApiResult
import com.dorvatec.sattamatka.domain.model.MarketListResult

interface MarketRepository {
    /** Today's markets with their state and results, and the server's IST time. */
    suspend fun fetchMarkets(): ApiResult<MarketListResult>
}
