package com.dorvatec.sattamatka.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import data.ConfigRepository
import data.UserRepository
import app.home.screen.HomeUiState
import home.InformationHandler
import app.home.screen.marketsLoadTask
import app.home.screen.welcomePopupTask
import app.prefs.AppPreferences
import app.repository.BidHistoryRepository
import balance.BalanceUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val marketRepository: BidHistoryRepository,
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val walletManager: BalanceUpdater,
    private val appPreferences: AppPreferences
) : ViewModel() {

    private val _homeState = MutableStateFlow(HomeUiState())
    val homeState: StateFlow<HomeUiState> = _homeState.asStateFlow()

    init {
        // The three tasks are separate coroutines on the IO dispatcher. None waits for another,
        // and they can finish in any order. viewModelScope uses a SupervisorJob, so one task
        // failing does not cancel the other two.
        viewModelScope.launch(Dispatchers.IO) { marketsLoadTask(this@HomeViewModel) }
        viewModelScope.launch(Dispatchers.IO) { InformationHandler(this@HomeViewModel) }
        viewModelScope.launch(Dispatchers.IO) { welcomePopupTask(this@HomeViewModel) }
    }
}
