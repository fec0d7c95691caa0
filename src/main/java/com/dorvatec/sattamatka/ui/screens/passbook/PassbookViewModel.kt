package com.dorvatec.sattamatka.ui.screens.passbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.IntStateUpdater
import app.paging.PagingState
import app.repository.FetchWalletUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import passbook.ui.PassbookUiState

@HiltViewModel
class PassbookViewModel @Inject constructor(
    private val walletRepository: FetchWalletUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(PassbookUiState())
    val uiState: StateFlow<PassbookUiState> = _uiState.asStateFlow()

    /**
     * This paging state is driven by an updater bound to this view model.
     */
    private val autoRefresher = PagingState(IntStateUpdater(this, 10))

    init {
        // It is started at construction, so it runs for the view model's whole life and is not
        // tied to any screen event.
        autoRefresher.start()
        viewModelScope.launch {  }
    }

}
