package service

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.remote.dto.WalletBalanceResponse
import com.dorvatec.sattamatka.data.starline.dto.GameWithSlots
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryPageResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The starline endpoints, on the same backend and envelope as ApiService.
 */
interface StarlineApi {

    /**
     * GET /api/v1/starline/games
     * Today's starline games, each with its time slots
     */
    @GET("api/v1/starline/games")
    suspend fun getGames(): ApiEnvelope<List<GameWithSlots>>

    /**
     * POST /api/v1/starline/bets
     * Place the bets of one slot; returns the placed bets
     */
    @POST("api/v1/starline/bets")
    suspend fun placeBet(@Body request: StarlineBetRequest): ApiEnvelope<List<StarlineBetHistoryItem>>

    /**
     * GET /api/v1/starline/bets/history?page=0&size=20
     */
    @GET("api/v1/starline/bets/history")
    suspend fun getBetHistory(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20
    ): ApiEnvelope<StarlineBetHistoryPageResponse>

    /**
     * GET /game/types
     * The bet types with their payout rates
     */
    @GET("game/types")
    suspend fun getGameTypes(): ApiEnvelope<List<GameTypeDto>>

    /**
     * GET /wallet/balance
     */
    @GET("wallet/balance")
    suspend fun getWalletBalance(): ApiEnvelope<WalletBalanceResponse>
}
