/*
 * Reads the server's withdrawal timing window through a time-checked cache and submits withdrawal
 * requests. Timing reads try the cache without locking first, then take a mutex, check again and
 * fetch, so waiting callers can reuse a result another caller just stored. submitWithdrawal always
 * forces a timing refresh first and stops if the server reports withdrawals closed. It then builds
 * a UPI or bank request and sends it. On failure it reads an optional "CODE::message" error, marks
 * the cached timing closed or disabled for timing errors, and turns the text into a fixed user
 * message.
 */
package app.repository

import app.api.ApiService
import app.network.ApiResult
import app.serialization.mapErrorMessage
import com.dorvatec.sattamatka.data.remote.dto.WithdrawRequestDto
import com.dorvatec.sattamatka.domain.model.WithdrawRequest
import com.dorvatec.sattamatka.domain.model.WithdrawTiming
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

class WithdrawRepository @Inject constructor(
    private val apiService: ApiService,
) {
    /**
     * Serializes timing fetches so concurrent callers queue instead of each calling the server.
     */
    private val mutex = Mutex()

    /**
     * Volatile so the lock-free read at the top of getWithdrawTiming sees writes made under the
     * mutex and by submitWithdrawal.
     */
    @Volatile
    var cachedTiming: WithdrawTiming? = null
        private set

    /**
     * forceRefresh set to true skips both cache checks; whether a cached value still counts is
     * decided by WithdrawTiming.isCacheValid.
     */
    suspend fun getWithdrawTiming(forceRefresh: Boolean = false): ApiResult<WithdrawTiming> {
        // Serve a valid cache without waiting for the lock
        cachedTiming?.let {
            if (!forceRefresh && it.isCacheValid()) return ApiResult.Success(it)
        }
        return mutex.withLock {
            // Return cached if available and not force refresh
            val cached = cachedTiming
            // Checked again after the lock is taken, because another caller may have stored a
            // fresh value while this one waited.
            if (!forceRefresh && cached != null && cached.isCacheValid()) {
                return@withLock ApiResult.Success(cached)
            }

            val res = com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect {
                apiService.getWithdrawTiming()
            }

            when (res) {
                is ApiResult.Success -> {
                    val data = res.data
                    // The fetch time is stamped here from the device clock, not taken from the
                    // server response.
                    val timing = WithdrawTiming(
                        canRequestNow = data.canRequestNow,
                        timingDescription = data.timingDescription,
                        message = data.message,
                        globallyEnabled = data.globallyEnabled,
                        disabledReason = data.disabledReason,
                        lastFetchTimeMillis = System.currentTimeMillis()
                    )
                    cachedTiming = timing
                    ApiResult.Success(timing)
                }
                is ApiResult.Failure -> {
                    // On failure, return cached if available, but mark as potentially stale
                    val errorMessage = res.message
                    // If the fetch fails but a value is cached, the caller gets a Success with
                    // canRequestNow false and a fixed message. The stored cache itself is left
                    // unchanged, so a later non-forced call can still return the old value.
                    cachedTiming?.let {
                        ApiResult.Success(it.copy(
                            canRequestNow = false,
                            message = "Unable to verify timing. Please refresh and try again."
                        ))
                    } ?: run {
                        ApiResult.Failure(mapErrorMessage(errorMessage))
                    }
                }
            }
        }
    }

    suspend fun submitWithdrawal(
        amount: Double,
        paymentMethod: String,
        accountDetails: Map<String, String>
    ): ApiResult<WithdrawRequest> {
        // Always refresh timing state before submitting
        val timingResult = getWithdrawTiming(forceRefresh = true)
        // Only a Success reporting closed blocks submission. A failed refresh with nothing cached
        // returns Failure and the request is still sent. A failed refresh with a cached value
        // comes back with canRequestNow false, so it blocks with the "Unable to verify timing"
        // message.
        if (timingResult is ApiResult.Success && !timingResult.data.canRequestNow) {
            return ApiResult.Failure(timingResult.data.message)
        }

        // A method such as "UPI_X" is sent as given with the upiId. Any other method is sent as
        // "BANK" with the bank fields, and a missing map key becomes null.
        val request = if (paymentMethod.startsWith("UPI_")) {
            WithdrawRequestDto(
                amount = amount,
                method = paymentMethod,
                upiId = accountDetails["upiId"]
            )
        } else {
            WithdrawRequestDto(
                amount = amount,
                method = "BANK",
                bankAccountNumber = accountDetails["accountNumber"],
                bankIFSC = accountDetails["ifsc"],
                bankAccountHolderName = accountDetails["holderName"]
            )
        }

        return when (val res = com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect {
            apiService.submitWithdrawRequest(request)
        }) {
            is ApiResult.Success -> {
                val data = res.data
                val domainRequest = WithdrawRequest(
                    id = data.id.toString(),
                    amount = data.amount,
                    paymentMethod = data.method,
                    status = data.status,
                    requestDate = data.requestedAt,
                    processedDate = data.processedAt,
                    remark = data.adminRemark,
                    walletBalance = data.walletBalance,
                    settlementReference = data.settlementReference
                )
                ApiResult.Success(domainRequest)
            }
            is ApiResult.Failure -> {
                // Handle specific error cases with UI-safe messages
                val message = res.message
                // For "WITHDRAWAL_DISABLED::Withdrawals paused", the code is WITHDRAWAL_DISABLED
                // and the text is "Withdrawals paused". With no "::", the code is null and the
                // whole message is used. Both splits use the first "::".
                val errorCode = if (message.contains("::")) message.substringBefore("::") else null
                val actualMessage = if (message.contains("::")) message.substringAfter("::") else message
                
                val uiMessage = when {
                    // These cache updates happen outside the mutex. Because they use copy on a
                    // nullable value, an empty cache stays null.
                    errorCode == "WITHDRAWAL_DISABLED" -> {
                        // Update cache to reflect disabled state
                        cachedTiming = cachedTiming?.copy(
                            canRequestNow = false,
                            globallyEnabled = false,
                            disabledReason = actualMessage
                        )
                        actualMessage
                    }
                    errorCode == "WITHDRAW_TIMING_ERROR" -> {
                        // Update cache to reflect timing restriction
                        cachedTiming = cachedTiming?.copy(canRequestNow = false)
                        actualMessage
                    }
                    // Branches are tried in order and the first match wins. A message containing
                    // both "minimum" and "balance" therefore gets the insufficient-balance text.
                    actualMessage.contains("only allowed between", ignoreCase = true) ||
                    actualMessage.contains("timing window", ignoreCase = true) -> {
                        // Server says timing is closed - update cache
                        cachedTiming = cachedTiming?.copy(canRequestNow = false)
                        "Withdrawals are currently closed. Please try again during the allowed timing window."
                    }
                    actualMessage.contains("insufficient", ignoreCase = true) ||
                    actualMessage.contains("balance", ignoreCase = true) -> {
                        "Insufficient balance for this withdrawal."
                    }
                    // This is reached only when no earlier timing or balance phrase matched.
                    actualMessage.contains("minimum", ignoreCase = true) -> {
                        "Amount is below minimum withdrawal limit."
                    }
                    // A message mentioning "maximum" also gets the daily-limit text, even if it
                    // concerns the per-request maximum.
                    actualMessage.contains("maximum", ignoreCase = true) ||
                    actualMessage.contains("daily limit", ignoreCase = true) -> {
                        "You have exceeded the daily withdrawal limit."
                    }
                    // The pending check comes after all limit checks, so a message that also
                    // mentions a limit word gets that limit's text instead.
                    actualMessage.contains("pending", ignoreCase = true) -> {
                        "You already have a pending withdrawal request."
                    }
                    else -> mapErrorMessage(actualMessage)
                }
                // Every failure path returns Failure with one of the messages above, and none of
                // them changes the timing cache except the three timing-related branches.
                ApiResult.Failure(uiMessage)
            }
        }
    }
}
