/*
 * Wraps StarlineApi for the starline screens. Each method runs one endpoint through
 * safeApiCallDirect and returns an ApiResult of the envelope's content instead of the envelope
 * itself. Only the wallet call reshapes its data.
 */
package starline

import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.starline.dto.GameWithSlots
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryPageResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import service.StarlineApi
import javax.inject.Inject

class StarlineRepository @Inject constructor(
    private val starlineApi: StarlineApi,
) {
    suspend fun getGames(): ApiResult<List<GameWithSlots>> =
        safeApiCallDirect { starlineApi.getGames() }

    suspend fun placeBet(request: StarlineBetRequest): ApiResult<List<StarlineBetHistoryItem>> =
        safeApiCallDirect { starlineApi.placeBet(request) }

    /**
     * Unlike StarlineApi, this method has no defaults, so callers always pass both values, for
     * example 0 and 20 for the API's default first page.
     */
    suspend fun getBetHistory(page: Int, size: Int): ApiResult<StarlineBetHistoryPageResponse> =
        safeApiCallDirect { starlineApi.getBetHistory(page, size) }

    suspend fun getGameTypes(): ApiResult<List<GameTypeDto>> =
        safeApiCallDirect { starlineApi.getGameTypes() }

    /**
     * Narrows the wallet response to its walletBalance, so a success carries a plain Double. A
     * failure is returned unchanged.
     */
    suspend fun getWalletBalance(): ApiResult<Double> =
        when (val result = safeApiCallDirect { starlineApi.getWalletBalance() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.walletBalance)
            is ApiResult.Failure -> result
        }
}
