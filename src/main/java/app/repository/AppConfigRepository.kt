/*
 * Fetches the app's remote configuration, converts the response into domain config objects, keeps
 * the result in memory and passes the betting limits on to the injected bet config manager.
 * loadAppConfig is the only entry point. Once a call succeeds, every later call returns the cached
 * object without touching the network, and this class has nothing that clears it. A failed fetch
 * caches nothing, so the next call tries again. Calls are not serialized, so two calls made before
 * the first success can both reach the network.
 */
package app.repository

import app.api.ApiService
import bidding.BidRepository as BetConfigManager
import app.network.ApiResult
import app.serialization.mapErrorMessage
import com.dorvatec.sattamatka.domain.model.AppConfig
import com.dorvatec.sattamatka.domain.model.AppSettings
import com.dorvatec.sattamatka.domain.model.BettingConfig
import com.dorvatec.sattamatka.domain.model.CommunicationConfig
import com.dorvatec.sattamatka.domain.model.HomeBannerConfig
import com.dorvatec.sattamatka.domain.model.MarketGameConfig
import com.dorvatec.sattamatka.domain.model.PaymentConfig
import com.dorvatec.sattamatka.domain.model.RegistrationConfig
import javax.inject.Inject

class AppConfigRepository @Inject constructor(
    private val apiService: ApiService,
    private val betConfigManager: BetConfigManager,
) {
    /**
     * Null until the first successful load; only loadAppConfig writes it, while other code can
     * read it to get the last loaded config without suspending.
     */
    var cachedConfig: AppConfig? = null
        private set

    suspend fun loadAppConfig(): ApiResult<AppConfig> {
        // Any earlier success short-circuits here, so server-side config changes are not picked up
        // by this instance after that.
        cachedConfig?.let { return ApiResult.Success(it) }

        // The call is wrapped so that it yields an ApiResult, and each of its two outcomes is
        // mapped below.
        return when (val res = com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect { apiService.getAppConfig() }) {
            is ApiResult.Success -> {
                val dto = res.data
                
                // Map all configurations
                val paymentConfig = PaymentConfig(
                    upiId = dto.payment.upiId,
                    upiName = dto.payment.upiName,
                    minDeposit = dto.payment.minDeposit,
                    maxDeposit = dto.payment.maxDeposit,
                    depositMode = dto.payment.depositMode,
                    autoUpiVerify = dto.payment.autoUpiVerify,
                    minWithdraw = dto.payment.minWithdraw,
                    maxWithdraw = dto.payment.maxWithdraw,
                    withdrawDailyLimit = dto.payment.withdrawDailyLimit,
                    withdrawMethods = dto.payment.withdrawMethods,
                    depositMethods = dto.payment.depositMethods.map { it.toDepositMethod() }
                )
                
                // Payout multipliers are passed through unchanged, with no per-entry conversion.
                val payoutMultipliers = dto.payout.multipliers
                
                val communicationConfig = CommunicationConfig(
                    whatsappNumber = dto.communication.whatsappNumber,
                    whatsappTemplate = dto.communication.whatsappTemplate,
                    supportAvailable = dto.communication.supportAvailable,
                    telegram = dto.communication.telegram,
                    callNumber = dto.communication.callNumber,
                    supportEmail = dto.communication.supportEmail,
                    supportTimings = dto.communication.supportTimings,
                    websiteUrl = dto.communication.websiteUrl,
                    howToPlayUrl = dto.communication.howToPlayUrl
                )
                
                val marketConfig = MarketGameConfig(
                    sessionRule = dto.market.sessionRule,
                    maxBetsPerUser = dto.market.maxBetsPerUser,
                    maxTotalBetAmount = dto.market.maxTotalBetAmount
                )
                
                // A missing betting section falls back to the BettingConfig defaults, and those
                // defaults are then pushed into the bet config manager below as well.
                val bettingConfig = dto.betting?.let {
                    BettingConfig(
                        enabled = it.enabled,
                        minAmount = it.minAmount,
                        maxAmount = it.maxAmount
                    )
                } ?: BettingConfig()
                
                val registrationConfig = dto.registration?.let {
                    RegistrationConfig(
                        enabled = it.enabled,
                        welcomeBonus = it.welcomeBonus,
                        firstDepositBonus = it.firstDepositBonus
                    )
                } ?: RegistrationConfig()
                
                // A missing app section gives the AppSettings defaults; a present section with a
                // null name or version gets the literal fallbacks instead.
                val appSettings = dto.app?.let {
                    AppSettings(
                        name = it.name ?: "Royal Matka",
                        version = it.version ?: "1.0.0",
                        maintenanceMode = it.maintenanceMode,
                        maintenanceMessage = it.maintenanceMessage
                    )
                } ?: AppSettings()
                
                // For the home banner, a missing text becomes an empty string and a missing type
                // becomes "INFO".
                val appConfig = AppConfig(
                    payment = paymentConfig,
                    payoutMultipliers = payoutMultipliers,
                    communication = communicationConfig,
                    market = marketConfig,
                    betting = bettingConfig,
                    registration = registrationConfig,
                    app = appSettings,
                    homeBanner = dto.homeBanner?.let { HomeBannerConfig(it.enabled, it.text.orEmpty(), it.type ?: "INFO") } ?: HomeBannerConfig()
                )
                
                // Cache the config
                cachedConfig = appConfig
                
                // Update BetConfigManager
                betConfigManager.updateFromConfig(
                    minBet = appConfig.betting.minAmount,
                    maxBet = appConfig.betting.maxAmount,
                    enabled = appConfig.betting.enabled
                )
                
                // The cache is assigned before the bet manager update, so the config stays cached
                // even if that update throws.
                ApiResult.Success(appConfig)
            }
            is ApiResult.Failure -> {
                // Only the mapped error text is returned, and since nothing is cached the next
                // call fetches again.
                ApiResult.Failure(mapErrorMessage(res.message))
            }
        }
    }
}
