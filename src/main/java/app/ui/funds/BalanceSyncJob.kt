/*
 * Syncs the wallet balance while isSyncingBalance is true. A successful fetch goes to
 * balanceUpdater and availableBalance, a failure changes neither, and refreshWallet runs in both
 * cases.
 */
package app.ui.funds

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.network.ApiFailure
import app.network.ApiResultSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.balanceSyncJob() {
    _uiState.update { it.copy(isSyncingBalance = true) }
    try {
        when (val result = fetchWallet.fetch()) {
            is ApiResultSuccess -> {
                val amount = (result.data as Number).toDouble()
                balanceUpdater.update(amount)
                _uiState.update { it.copy(availableBalance = amount) }
            }
            is ApiFailure -> Unit
        }
        refreshWallet()
    } finally {
        // This reset also runs if the fetch, the Number cast or refreshWallet throws.
        _uiState.update { it.copy(isSyncingBalance = false) }
    }
}
