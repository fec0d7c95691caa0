/*
 * Loads the wallet balance. It raises the loading flag first and clears it on both outcomes. A
 * success is written to the shared balance cache and the screen state, and a failure stores the
 * API message as walletError.
 */
package app.ui.funds

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

class WalletBalanceLoad(private val model: FundsViewModel) {
    suspend fun run() {
        // This is set before the suspending fetch so the screen can show progress while it runs.
        model.uiState.update { it.copy(isLoadingWallet = true) }
        when (val result = model.walletRepository.fetchWalletBalance()) {
            is ApiResultSuccess -> {
                // Store the fresh balance before publishing it to the screen state
                model.balanceCache.updateBalance(result.data.toDouble())
                model.uiState.update { it.copy(isLoadingWallet = false, walletBalance = result.data.toDouble()) }
            }
            is ApiFailure -> model.uiState.update { it.copy(isLoadingWallet = false, walletError = result.message) }
        }
    }
}
