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

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val tokenManager: TokenManager,
    private val fcmTokenManager: FcmTokenManager,
    private val apiService: ApiService,
    walletManager: BalanceUpdater,
    private val configRepository: AppConfigRepository
) : ViewModel() {

    /**
     * Starts from a state built with null until loadDashboardTask, which receives this ViewModel,
     * replaces it.
     */
    private val _state = MutableStateFlow(DashboardUiState(null))
    val state: StateFlow<DashboardUiState> = _state.asStateFlow()

    init {
        // Runs once, when the ViewModel is created. It is cancelled with viewModelScope when the
        // owner is cleared and does not rerun when the screen recomposes.
        viewModelScope.launch {
            loadDashboardTask(this@DashboardViewModel)
        }
    }
}
