/*
 * Gives the jackpot screens four operations: the market list, bet placement, paged bet history and
 * pending bets. Each is a direct ApiService call wrapped by safeApiCallDirect into an ApiResult.
 * The class holds no cache, so every call goes to the backend.
 */
package repository

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.domain.model.JackpotBetHistoryResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import javax.inject.Inject

class JackpotRepository @Inject constructor(
    private val apiService: ApiService,
) {
    suspend fun getMarkets(): ApiResult<List<JackpotMarket>> =
        safeApiCallDirect { apiService.getJackpotMarkets() }

    /** Returns the placed bet with its potential win; the stake leaves the wallet on the server. */
    suspend fun placeBet(request: JackpotPlaceBetRequest): ApiResult<JackpotBet> =
        safeApiCallDirect { apiService.placeJackpotBet(request) }

    /**
     * Page and size are passed through unchanged, so the caller decides which page comes first and
     * how many bets each page holds.
     */
    suspend fun getBetHistory(page: Int, size: Int): ApiResult<JackpotBetHistoryResponse> =
        safeApiCallDirect { apiService.getJackpotBetHistory(page, size) }

    suspend fun getPendingBets(): ApiResult<List<JackpotBet>> =
        safeApiCallDirect { apiService.getPendingJackpotBets() }
}
