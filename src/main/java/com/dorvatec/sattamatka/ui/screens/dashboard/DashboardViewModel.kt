package com.dorvatec.sattamatka.ui.screens.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import session.TokenManager
import app.messaging.FcmTokenManager
import app.repository.AppConfigRepository
import dashboard.DashboardUiState
import dashboard.loadDashboardTask
import balance.BalanceUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val tokenManager: TokenManager,
    private val fcmTokenManager: FcmTokenManager,
    val apiService: ApiService,
    val walletManager: BalanceUpdater,
    val configRepository: AppConfigRepository
) : ViewModel() {

    /**
     * Starts from a state built with null until loadDashboardTask, which receives this ViewModel,
     * replaces it.
     */
    internal val _state = MutableStateFlow(DashboardUiState(null))
    val state: StateFlow<DashboardUiState> = _state.asStateFlow()

    init {
        // Runs once, when the ViewModel is created. It is cancelled with viewModelScope when the
        // owner is cleared and does not rerun when the screen recomposes.
        viewModelScope.launch {
            loadDashboardTask(this@DashboardViewModel)
        }
    }

    /**
     * Signs the user out: the push token is dropped from the server, the saved session is
     * cleared, then onLoggedOut runs (the drawer passes the way back to the splash screen). A
     * failed unregister does not keep the user signed in.
     */
    suspend fun logout(onLoggedOut: () -> Any?) {
        try {
            fcmTokenManager.unregisterBackend()
        } catch (e: Exception) {
            Timber.e(e, "FCM unregister failed")
        }
        tokenManager.clearSession()
        onLoggedOut()
    }
}
