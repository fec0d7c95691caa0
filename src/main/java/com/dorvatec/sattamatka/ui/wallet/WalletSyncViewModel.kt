package com.dorvatec.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import app.repository.FetchWalletUseCase
import balance.BalanceUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Keeps the shared wallet balance in step with the server while the app is in front:
 * [WalletSyncObserver] calls [sync] each time the screen comes back to the foreground.
 */
@HiltViewModel
class WalletSyncViewModel @Inject constructor(
    private val fetchWallet: FetchWalletUseCase,
    private val balanceUpdater: BalanceUpdater,
) : ViewModel() {

    private var syncJob: Job? = null

    /** Fetches the balance once; a sync still running is not started again. */
    fun sync() {
        if (syncJob?.isActive == true) return
        syncJob = viewModelScope.launch {
            when (val result = fetchWallet.fetchWalletBalance()) {
                is ApiResult.Success -> balanceUpdater.update(result.data)
                // A failed fetch keeps the last known balance; the next resume tries again.
                is ApiResult.Failure -> Unit
            }
        }
    }
}
