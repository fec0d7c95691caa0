/*
 * Turns backend calls for app configuration, bank details, fund requests and deposit flows into
 * ApiResult values for callers. Every method follows the same path: it calls one ApiService
 * endpoint and checks the envelope's success flag, and most methods also require non-null data. It
 * then returns ApiResultSuccess with the payload, or ApiFailure with the server message or a fixed
 * fallback text. Coroutine cancellation is rethrown rather than turned into a failure, while any
 * other exception becomes an ApiFailure. The class keeps no state beyond the injected service, so
 * its methods can be called in any order.
 */
package app.repository

import app.api.ApiService
import app.network.ApiFailure
import app.network.ApiResult
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.AppConfigBundleDto
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmRequest
import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmResponse
import com.dorvatec.sattamatka.data.remote.dto.DepositRequest
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyRequest
import com.dorvatec.sattamatka.data.remote.dto.PayUVerifyResponse
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositRequest
import com.dorvatec.sattamatka.data.remote.dto.UpiDepositResponse
import com.dorvatec.sattamatka.domain.model.AppConfig
import com.dorvatec.sattamatka.domain.model.AppSettings
import com.dorvatec.sattamatka.domain.model.BettingConfig
import com.dorvatec.sattamatka.domain.model.CommunicationConfig
import com.dorvatec.sattamatka.domain.model.MarketGameConfig
import com.dorvatec.sattamatka.domain.model.PaymentConfig
import com.dorvatec.sattamatka.domain.model.RegistrationConfig
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * The single ApiService dependency arrives through the constructor and is the class's only field.
 */
class AppRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * Requires both success and non-null data. Payment, payout, communication and market sections
     * are read directly. Betting, registration and app may be absent, and then fall back to the
     * domain classes' no-argument defaults.
     */
    suspend fun fetchAppConfig(): ApiResult<AppConfig> {
        return try {
            val envelope: ApiEnvelope<AppConfigBundleDto> = apiService.getAppConfig()
            if (envelope.success && envelope.data != null) {
                // Captures the checked, non-null payload once so the long mapping below can reuse
                // it.
                val data = envelope.data
                // Copies fields one by one, and only depositMethods is converted per element
                // through toDepositMethod. In the app section, null name or version fields are
                // replaced individually. For example, an app block with a null name but version
                // "2.0" keeps "2.0" and gets the fixed name.
                ApiResultSuccess(AppConfig(
                    payment = PaymentConfig(
                        upiId = data.payment.upiId,
                        upiName = data.payment.upiName,
                        minDeposit = data.payment.minDeposit,
                        maxDeposit = data.payment.maxDeposit,
                        depositMode = data.payment.depositMode,
                        autoUpiVerify = data.payment.autoUpiVerify,
                        minWithdraw = data.payment.minWithdraw,
                        maxWithdraw = data.payment.maxWithdraw,
                        withdrawDailyLimit = data.payment.withdrawDailyLimit,
                        withdrawMethods = data.payment.withdrawMethods,
                        depositMethods = data.payment.depositMethods.map { it.toDepositMethod() }
                    ),
                    payoutMultipliers = data.payout.multipliers,
                    communication = CommunicationConfig(
                        whatsappNumber = data.communication.whatsappNumber,
                        whatsappTemplate = data.communication.whatsappTemplate,
                        supportAvailable = data.communication.supportAvailable,
                        telegram = data.communication.telegram,
                        callNumber = data.communication.callNumber,
                        supportEmail = data.communication.supportEmail,
                        supportTimings = data.communication.supportTimings,
                        websiteUrl = data.communication.websiteUrl,
                        howToPlayUrl = data.communication.howToPlayUrl
                    ),
                    market = MarketGameConfig(
                        sessionRule = data.market.sessionRule,
                        maxBetsPerUser = data.market.maxBetsPerUser,
                        maxTotalBetAmount = data.market.maxTotalBetAmount
                    ),
                    betting = data.betting?.let { BettingConfig(
                        enabled = it.enabled,
                        minAmount = it.minAmount,
                        maxAmount = it.maxAmount
                    ) } ?: BettingConfig(),
                    registration = data.registration?.let { RegistrationConfig(
                        enabled = it.enabled,
                        welcomeBonus = it.welcomeBonus,
                        firstDepositBonus = it.firstDepositBonus
                    ) } ?: RegistrationConfig(),
                    app = data.app?.let { AppSettings(
                        name = it.name ?: "Demo Games",
                        version = it.version ?: "1.0.0",
                        maintenanceMode = it.maintenanceMode,
                        maintenanceMessage = it.maintenanceMessage
                    ) } ?: AppSettings()
                ))
            } else {
                // Reached when success is false or data is null, so a successful envelope with no
                // data still reports failure, using the server message if one exists.
                ApiFailure(envelope.message ?: "Failed to fetch config", null)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine actually stops it instead of being
            // reported as a network error. This catch must stay before the generic Exception
            // catch, which would otherwise swallow it.
            throw e
        } catch (e: Exception) {
            // Any other exception becomes a failure, and exceptions without a message get the
            // fixed fallback text.
            ApiFailure(e.message ?: "Network error", null)
        }
    }

    /**
     * Unlike fetchAppConfig, only success is checked. A successful response without details
     * therefore yields ApiResultSuccess(null), and callers must handle a null payload.
     */
    suspend fun fetchBankDetails(): ApiResult<BankDetailsDto?> {
        return try {
            val envelope = apiService.getBankDetails()
            if (envelope.success) {
                ApiResultSuccess(envelope.data)
            } else {
                ApiFailure(envelope.message ?: "Failed to fetch bank details", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: "Network error", null)
        }
    }

    suspend fun fetchRequests(): ApiResult<List<FundRequestItem>> {
        return try {
            val envelope = apiService.getFundRequests()
            // A null list is treated as failure, not as an empty list, while an empty list from
            // the server passes through as success.
            if (envelope.success && envelope.data != null) {
                ApiResultSuccess(envelope.data)
            } else {
                ApiFailure(envelope.message ?: "Failed to fetch requests", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: "Network error", null)
        }
    }

    /**
     * Sends the caller's details unchanged. Response data is ignored, and only the success flag
     * decides the result.
     */
    suspend fun saveBankDetails(details: BankDetailsDto): ApiResult<Unit> {
        return try {
            val envelope = apiService.saveBankDetails(details)
            if (envelope.success) {
                ApiResultSuccess(Unit)
            } else {
                ApiFailure(envelope.message ?: "Failed to save bank details", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: "Network error", null)
        }
    }

    /**
     * Only the envelope's success flag decides the outcome, and no payload is returned.
     */
    suspend fun requestDeposit(amount: Double, type: String, payerName: String, reference: String?): ApiResult<Unit> {
        return try {
            // Arguments are passed positionally into DepositRequest, so their order here must
            // match that constructor. The reference argument may be null.
            val envelope = apiService.createDepositRequest(DepositRequest(amount, type, payerName, reference))
            if (envelope.success) {
                ApiResultSuccess(Unit)
            } else {
                ApiFailure(envelope.message ?: "Deposit failed", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: "Network error", null)
        }
    }

    suspend fun upiDeposit(amount: Double, txnId: String, upiId: String, reference: String, adminUpiId: String?): ApiResult<UpiDepositResponse> {
        return try {
            // Also positional, in the order amount, txnId, upiId, reference, adminUpiId. The
            // adminUpiId argument may be null.
            val envelope = apiService.createUpiDeposit(UpiDepositRequest(amount, txnId, upiId, reference, adminUpiId))
            if (envelope.success && envelope.data != null) {
                ApiResultSuccess(envelope.data)
            } else {
                ApiFailure(envelope.message ?: "Deposit failed", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: "Network error", null)
        }
    }

    /**
     * Success needs two levels: the envelope must succeed with data, and the order response's own
     * success flag must also be true.
     */
    suspend fun createPayUOrder(amount: Double, description: String?): ApiResult<PayUCreateOrderResponse> {
        return try {
            // The description argument is sent as txnRef, so whatever the caller passes becomes
            // the request's transaction reference.
            val envelope: ApiEnvelope<PayUCreateOrderResponse> = apiService.createPayUOrder(
                PayUCreateOrderRequest(
                    amount = amount,
                    txnRef = description
                )
            )
            if (envelope.success && envelope.data != null) {
                if (envelope.data.success) {
                    ApiResultSuccess(envelope.data)
                } else {
                    // The envelope succeeded but the order itself was rejected, so the order's own
                    // message is preferred over the envelope's.
                    ApiFailure(envelope.data.message ?: "Failed to create PayU order", null)
                }
            } else {
                // Covers a failed envelope or a missing order payload, both reported with the
                // envelope message.
                ApiFailure(envelope.message ?: "Failed to create PayU order", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: "Network error", null)
        }
    }

    /**
     * Only the envelope is checked here. The returned PayUVerifyResponse is handed back as-is, and
     * nothing inside it is examined.
     */
    suspend fun verifyPayUPayment(txnId: String, payuPaymentId: String, status: String, hash: String?): ApiResult<PayUVerifyResponse> {
        return try {
            // Names differ between layers: payuPaymentId goes out as mihpayid and the hash
            // argument as payuResponse.
            val envelope: ApiEnvelope<PayUVerifyResponse> = apiService.verifyPayUPayment(
                PayUVerifyRequest(
                    txnId = txnId,
                    mihpayid = payuPaymentId,
                    status = status,
                    payuResponse = hash
                )
            )
            if (envelope.success && envelope.data != null) {
                ApiResultSuccess(envelope.data)
            } else {
                ApiFailure(envelope.message ?: "Verification failed", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: "Network error", null)
        }
    }

    /**
     * Uses the same envelope-and-data check as verifyPayUPayment and returns the server's response
     * object unchanged.
     */
    suspend fun confirmDeposit(orderId: String, payuPaymentId: String, status: String): ApiResult<DepositConfirmResponse> {
        return try {
            // orderId maps to transactionRef and payuPaymentId to utr, and status is forwarded
            // unchanged.
            val envelope: ApiEnvelope<DepositConfirmResponse> = apiService.confirmDeposit(
                DepositConfirmRequest(
                    transactionRef = orderId,
                    utr = payuPaymentId,
                    status = status
                )
            )
            if (envelope.success && envelope.data != null) {
                ApiResultSuccess(envelope.data)
            } else {
                ApiFailure(envelope.message ?: "Failed to confirm deposit", null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // As in every method here, a messageless exception yields the same fixed network error
            // text.
            ApiFailure(e.message ?: "Network error", null)
        }
    }
}
