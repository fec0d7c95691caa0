/*
 * Declares the app's HTTP endpoints as suspend functions that Retrofit turns into calls at
 * runtime. The endpoints cover login and signup, app config, markets and charts, bets, the wallet
 * and fund movements, referrals, push-token registration, password change, disputes and jackpot.
 * Each annotation supplies one part of the request: @GET or @POST gives a path relative to the
 * Retrofit base URL, @Path fills the braces in that path, @Query appends a parameter, and @Body is
 * serialized by the configured converter. Every method returns an ApiEnvelope around its typed
 * payload, and endpoints that send back no payload use Unit?. Paths mix unprefixed, "api/" and
 * "api/v1/" forms, and all of them resolve against the same base URL.
 */
package app.api

import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.AppConfigBundleDto
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BetListResponse
import com.dorvatec.sattamatka.data.remote.dto.BetResponse
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordRequest
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordResponse
import com.dorvatec.sattamatka.data.remote.dto.ChartResponse
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.CheckUserResponse
import com.dorvatec.sattamatka.data.remote.dto.CreateDisputeRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.DisputeResponse
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketDetailResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketListResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.data.remote.dto.NoticeCountResponse
import com.dorvatec.sattamatka.data.remote.dto.NoticeListResponse
import com.dorvatec.sattamatka.data.remote.dto.PassbookResponse
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.ProfileResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUsersResponse
import com.dorvatec.sattamatka.data.remote.dto.ResultResponse
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositResponse
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralRequest
import com.dorvatec.sattamatka.data.remote.dto.ValidateReferralResponse
import com.dorvatec.sattamatka.data.remote.dto.WalletBalanceResponse
import com.dorvatec.sattamatka.data.remote.dto.WinHistoryResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawListResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequest
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestDto
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestResponse
import com.dorvatec.sattamatka.data.remote.dto.WithdrawTimingResponse
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.domain.model.JackpotBetHistoryResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import com.dorvatec.sattamatka.notification.FcmTokenRequest
import com.dorvatec.sattamatka.notification.FcmTokenUnregisterRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    // ========== Auth ==========

    /**
     * POST /auth/login
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): ApiEnvelope<LoginResponse>

    /**
     * POST /auth/check-user
     */
    @POST("auth/check-user")
    suspend fun checkUser(@Body request: CheckUserRequest): ApiEnvelope<CheckUserResponse>

    /**
     * POST /auth/signup
     */
    @POST("auth/signup")
    suspend fun signup(@Body request: SignupRequest): ApiEnvelope<Unit?>

    /**
     * GET /config/app
     */
    @GET("config/app")
    suspend fun getAppConfig(): ApiEnvelope<AppConfigBundleDto>

    // ========== Chart ==========

    /**
     * GET /market/{id}/chart?page=0&size=100&fromDate&toDate
     */
    @GET("market/{id}/chart")
    suspend fun getMarketChart(
        @Path("id") gameId: Long,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 100,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null
    ): ApiEnvelope<ChartResponse>

    // ========== Client ==========

    /**
     * GET /user/profile
     */
    @GET("user/profile")
    suspend fun getProfile(): ApiEnvelope<ProfileResponse>

    /**
     * GET /wallet/balance
     */
    @GET("wallet/balance")
    suspend fun getWalletBalance(): ApiEnvelope<WalletBalanceResponse>

    /**
     * GET /game/types
     * Response: GameTypeDto[]
     */
    @GET("game/types")
    suspend fun getGameTypes(): ApiEnvelope<List<GameTypeDto>>

    /**
     * GET /market/list
     */
    @GET("market/list")
    suspend fun getMarketList(): ApiEnvelope<MarketListResponse>

    /**
     * GET /market/{id}
     */
    @GET("market/{id}")
    suspend fun getMarketDetail(@Path("id") marketId: Long): ApiEnvelope<MarketDetailResponse>

    /**
     * GET /market/{id}/state
     */
    @GET("market/{id}/state")
    suspend fun getMarketState(@Path("id") marketId: Long): ApiEnvelope<MarketStateOnlyResponse>

    /**
     * GET /market/{id}/results
     */
    @GET("market/{id}/results")
    suspend fun getMarketResults(@Path("id") marketId: Long): ApiEnvelope<ResultResponse>

    /**
     * POST /bet/place
     */
    @POST("bet/place")
    suspend fun placeBet(@Body request: PlaceBetRequest): ApiEnvelope<BetResponse>

    /**
     * POST /bet/place-batch – batch place multiple bets
     */
    @POST("bet/place-batch")
    suspend fun placeBetBatch(@Body request: PlaceBetBatchRequest): ApiEnvelope<BetBatchResponse>

    /**
     * POST /bet/place-sangam – batch place Sangam bets
     */
    @POST("bet/place-sangam")
    suspend fun placeSangamBatch(@Body request: PlaceSangamBatchRequest): ApiEnvelope<BetBatchResponse>

    /**
     * GET /bet/history?page=0&size=10
     */
    @GET("bet/history")
    suspend fun getBetHistory(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10
    ): ApiEnvelope<BetListResponse>

    /**
     * GET /bet/wins
     * Query params: page, size, fromDate?, toDate?
     */
    @GET("bet/wins")
    suspend fun getWinHistory(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20,
        @Query("fromDate") fromDate: String? = null,
        @Query("toDate") toDate: String? = null
    ): ApiEnvelope<WinHistoryResponse>

    /**
     * GET /notices/active?clientId={id}
     */
    @GET("notices/active")
    suspend fun getActiveNotices(@Query("clientId") clientId: Long): ApiEnvelope<NoticeListResponse>

    /**
     * GET /notices/count?clientId={id}
     */
    @GET("notices/count")
    suspend fun getNoticeCount(@Query("clientId") clientId: Long): ApiEnvelope<NoticeCountResponse>

    /**
     * GET /wallet/transactions?page=0&size=20
     * Query params: page, size, from?, to?, type?
     */
    @GET("wallet/transactions")
    suspend fun getPassbook(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 20,
        @Query("from") from: String? = null,
        @Query("to") to: String? = null,
        @Query("type") type: String? = null
    ): ApiEnvelope<PassbookResponse>

    /**
     * GET /api/withdraw/list?page=0&size=10
     */
    @GET("api/withdraw/list")
    suspend fun getWithdrawList(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10
    ): ApiEnvelope<WithdrawListResponse>

    // ========== Fund Management ==========

    /**
     * POST /funds/deposit-request
     */
    @POST("funds/deposit-request")
    suspend fun createDepositRequest(@Body request: DepositRequest): ApiEnvelope<Unit?>

    /**
     * GET /funds/requests
     * Client's fund requests
     */
    @GET("funds/requests")
    suspend fun getFundRequests(): ApiEnvelope<List<FundRequestItem>>

    /**
     * GET /funds/bank-details
     * Get client's saved bank details
     */
    @GET("funds/bank-details")
    suspend fun getBankDetails(): ApiEnvelope<BankDetailsDto>

    /**
     * POST /funds/bank-details
     * Save client's bank details
     */
    @POST("funds/bank-details")
    suspend fun saveBankDetails(@Body request: BankDetailsDto): ApiEnvelope<Unit?>

    /**
     * POST /funds/withdraw-request
     */
    @POST("funds/withdraw-request")
    suspend fun createWithdrawRequest(@Body request: WithdrawRequest): ApiEnvelope<Unit?>

    /**
     * POST /api/withdraw/request
     */
    @POST("api/withdraw/request")
    suspend fun submitWithdrawRequest(@Body request: WithdrawRequestDto): ApiEnvelope<WithdrawRequestResponse>

    /**
     * GET /api/withdraw/timing
     * Fetch withdrawal timing
     */
    @GET("api/withdraw/timing")
    suspend fun getWithdrawTiming(): ApiEnvelope<WithdrawTimingResponse>

    /**
     * POST /api/payu/verify
     * Verify PayU payment response
     */
    @POST("api/payu/verify")
    suspend fun verifyPayUPayment(@Body request: PayUVerifyRequest): ApiEnvelope<PayUVerifyResponse>

    /**
     * POST /funds/upi-deposit
     * Create UPI deposit entry
     */
    @POST("funds/upi-deposit")
    suspend fun createUpiDeposit(@Body request: UpiDepositRequest): ApiEnvelope<UpiDepositResponse>

    /**
     * POST /api/payu/create-order
     * Create PayU order
     */
    @POST("api/payu/create-order")
    suspend fun createPayUOrder(@Body request: PayUCreateOrderRequest): ApiEnvelope<PayUCreateOrderResponse>

    /**
     * POST /funds/deposit/confirm
     * Confirm deposit
     */
    @POST("funds/deposit/confirm")
    suspend fun confirmDeposit(@Body request: DepositConfirmRequest): ApiEnvelope<DepositConfirmResponse>

    // ========== Referral System ==========

    /**
     * GET /api/referral/my-stats
     * Get current user's referral stats
     */
    @GET("api/referral/my-stats")
    suspend fun getReferralStats(): ApiEnvelope<ReferralStatsResponse>

    /**
     * GET /api/referral/my-referrals?page=0&size=10
     * Get referred users
     */
    @GET("api/referral/my-referrals")
    suspend fun getReferredUsers(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10
    ): ApiEnvelope<ReferredUsersResponse>

    /**
     * GET /api/referral/program-details
     * Get referral program details
     */
    @GET("api/referral/program-details")
    suspend fun getReferralProgramDetails(): ApiEnvelope<ReferralProgramDetailsResponse>

    /**
     * POST /api/referral/validate-code
     * Validate a referral code
     */
    @POST("api/referral/validate-code")
    suspend fun validateReferralCode(@Body request: ValidateReferralRequest): ApiEnvelope<ValidateReferralResponse>


    /**
     * POST /api/fcm/register
     * Register FCM token for push notifications
     */
    @POST("api/fcm/register")
    suspend fun registerFcmToken(@Body request: FcmTokenRequest): ApiEnvelope<Unit?>

    /**
     * POST /api/fcm/unregister
     * Unregister FCM token
     */
    @POST("api/fcm/unregister")
    suspend fun unregisterFcmToken(@Body request: FcmTokenUnregisterRequest): ApiEnvelope<Unit?>

    // ========== Change Password ==========

    /**
     * POST /api/v1/auth/change-password
     * Change password
     */
    @POST("api/v1/auth/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiEnvelope<ChangePasswordResponse>

    // ========== Disputes ==========

    /**
     * GET /api/disputes?page=0&size=10
     * Get disputes
     */
    @GET("api/disputes")
    suspend fun getDisputes(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 10
    ): ApiEnvelope<List<DisputeResponse>>

    /**
     * POST /api/disputes/create
     * Create a new dispute
     */
    @POST("api/disputes/create")
    suspend fun createDispute(@Body request: CreateDisputeRequest): ApiEnvelope<Long>

    // ========== Jackpot ==========

    /**
     * GET /api/v1/jackpot/markets
     * Fetch all jackpot markets
     */
    @GET("api/v1/jackpot/markets")
    suspend fun getJackpotMarkets(): ApiEnvelope<List<JackpotMarket>>

    /**
     * POST /api/v1/jackpot/bets
     * Place a jackpot bet
     */
    @POST("api/v1/jackpot/bets")
    suspend fun placeJackpotBet(@Body request: JackpotPlaceBetRequest): ApiEnvelope<JackpotBet>

    /**
     * GET /api/v1/jackpot/bets/history?page=0&size=10
     * Fetch paginated jackpot bet history
     */
    @GET("api/v1/jackpot/bets/history")
    suspend fun getJackpotBetHistory(
        @Query("page") page: Int = 0,
        @Query("size") pageSize: Int = 10
    ): ApiEnvelope<JackpotBetHistoryResponse>

    /**
     * GET /api/v1/jackpot/bets/pending
     * Fetch pending jackpot bets
     */
    @GET("api/v1/jackpot/bets/pending")
    suspend fun getPendingJackpotBets(): ApiEnvelope<List<JackpotBet>>
}
