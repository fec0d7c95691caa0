package remote

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.MarketResponse
import com.dorvatec.sattamatka.domain.model.MarketListResult
import com.dorvatec.sattamatka.domain.model.MarketState
import domain.MarketRepository
import javax.inject.Inject

class MarketRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : MarketRepository {

    override suspend fun fetchMarkets(): ApiResult<MarketListResult> =
        when (val result = safeApiCallDirect { apiService.getMarketList() }) {
            is ApiResult.Success -> ApiResult.Success(
                MarketListResult(
                    serverTimeIST = result.data.serverTimeIST,
                    markets = result.data.markets.map { it.toMarketState() },
                )
            )
            is ApiResult.Failure -> result
        }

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
