package bidding

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.domain.model.BetBatchResult
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Places market bets and reads a market's betting state. It also keeps the betting limits of the
 * app config (AppConfigRepository passes them in), which the bet screens check before they send.
 */
@Singleton
class BidRepository @Inject constructor(
    private val apiService: ApiService,
) {
    /** Until the config is loaded, the client limits of ₹10 to ₹10,000 apply. */
    @Volatile
    var minBet: Double = 10.0
        private set

    @Volatile
    var maxBet: Double = 10000.0
        private set

    @Volatile
    var bettingEnabled: Boolean = true
        private set

    fun updateFromConfig(minBet: Double, maxBet: Double, enabled: Boolean) {
        this.minBet = minBet
        this.maxBet = maxBet
        this.bettingEnabled = enabled
    }

    /**
     * Sends one batch for one market session. requestId is the idempotency key: a retry with the
     * same id is not booked twice. A batch the server answers with success false fails with its
     * message.
     */
    suspend fun placeBids(
        requestId: String,
        gameId: Long,
        sessionType: String,
        betType: String,
        bids: List<BidEntry>,
    ): ApiResult<BetBatchResult> {
        val request = PlaceBetBatchRequest(
            idempotencyKey = requestId,
            marketId = gameId,
            sessionType = sessionType,
            betType = betType,
            bids = bids,
        )
        return when (val result = safeApiCallDirect { apiService.placeBetBatch(request) }) {
            is ApiResult.Success ->
                if (result.data.success) ApiResult.Success(BetBatchResult(result.data.message, result.data.updatedWalletBalance))
                else ApiResult.Failure(result.data.message)
            is ApiResult.Failure -> result
        }
    }

    suspend fun fetchMarketState(marketId: Long): ApiResult<MarketStateOnlyResponse> =
        safeApiCallDirect { apiService.getMarketState(marketId) }
}
