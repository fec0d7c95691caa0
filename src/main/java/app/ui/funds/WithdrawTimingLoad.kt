/*
 * Refreshes the withdraw timing shown on the funds screen. It marks the timing as loading, asks
 * the withdraw repository, and then writes either the fresh result or a fallback into the nested
 * withdrawTiming state. On failure it uses the repository's cached timing, or
 * WithdrawTiming.FALLBACK when none is cached, and sets hasError so the screen can show the values
 * may be stale.
 */
package app.ui.funds

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.domain.model.WithdrawTiming
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

/**
 * forceRefresh is passed unchanged to getWithdrawTiming.
 */
class WithdrawTimingLoad(
    private val model: FundsViewModel,
    private val forceRefresh: Boolean
) {
    suspend fun run() {
        // Only isLoading changes here, and the nested copy keeps the previously shown timing
        // values visible during the fetch.
        model.uiState.update {
            it.copy(withdrawTiming = it.withdrawTiming.copy(isLoading = true))
        }
        // On success, hasError and errorMessage are cleared, so an earlier fallback warning
        // disappears once a fetch succeeds.
        when (val result = model.withdrawRepository.getWithdrawTiming(forceRefresh)) {
            is ApiResultSuccess -> model.uiState.update {
                it.copy(
                    withdrawTiming = it.withdrawTiming.copy(
                        isLoading = false,
                        canRequestNow = result.data.canRequestNow,
                        timingDescription = result.data.timingDescription,
                        userMessage = result.data.message,
                        isGloballyEnabled = result.data.globallyEnabled,
                        disabledReason = result.data.disabledReason,
                        hasError = false,
                        errorMessage = null
                    )
                )
            }
            is ApiFailure -> {
                // The cache is read after the failed call, so it reflects whatever the repository
                // holds at that moment.
                val cachedValue = model.withdrawRepository.cachedTiming ?: WithdrawTiming.FALLBACK
                model.uiState.update {
                    it.copy(
                        withdrawTiming = it.withdrawTiming.copy(
                            isLoading = false,
                            canRequestNow = cachedValue.canRequestNow,
                            timingDescription = cachedValue.timingDescription,
                            userMessage = cachedValue.message,
                            isGloballyEnabled = cachedValue.globallyEnabled,
                            disabledReason = cachedValue.disabledReason,
                            hasError = true,
                            errorMessage = "Could not verify timing. Using last known settings."
                        )
                    )
                }
            }
        }
    }
}
