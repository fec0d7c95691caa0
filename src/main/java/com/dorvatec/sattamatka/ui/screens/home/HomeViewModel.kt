/*
 * Holds the home screen state in one flow and, on creation, starts marketsLoadTask,
 * InformationHandler and welcomePopupTask on the IO dispatcher. Each is handed the view model and
 * can reach its public fields and its module-internal _uiState. The screen reads the read-only
 * homeState.
 */
package com.dorvatec.sattamatka.ui.screens.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.ResultRepository
import domain.MarketRepository
import app.home.screen.HomeUiState
import home.InformationHandler
import app.home.screen.marketsLoadTask
import app.home.screen.welcomePopupTask
import app.prefs.AppPreferences
import app.repository.AppConfigRepository
import androidx.lifecycle.SavedStateHandle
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
    private val savedStateHandle: SavedStateHandle,
    val repository: MarketRepository,
    private val resultRepository: ResultRepository,
    val walletManager: BalanceUpdater,
    val dataStoreProvider: AppPreferences,
    val configRepository: AppConfigRepository
) : ViewModel() {

    internal val _uiState = MutableStateFlow(HomeUiState())
    val homeState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    init {
        // The three launches run concurrently with no order between them, so which one touches the
        // state first is not fixed.
        viewModelScope.launch(Dispatchers.IO) { marketsLoadTask(this@HomeViewModel) }
        viewModelScope.launch(Dispatchers.IO) { InformationHandler(this@HomeViewModel) }
        viewModelScope.launch(Dispatchers.IO) { welcomePopupTask(this@HomeViewModel) }
    }
}
