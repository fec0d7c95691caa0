/*
 * Shows the wallet passbook through a paging state and a UI state flow. The flow is typed as a
 * public MutableStateFlow, so code holding the view model can write it. At creation the paging
 * state is started and a page loader for page 0 is launched. loadMore and retry both delegate to
 * one callback class that receives this view model, each passing a different number.
 */
package com.dorvatec.sattamatka.ui.screens.passbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callbacks.IntStateUpdater
import app.paging.PagingState
import app.repository.FetchWalletUseCase
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import passbook.ui.PassbookPageLoader
import passbook.ui.PassbookUiState
import passbook.ui.PassbookViewModelCallback

@HiltViewModel
class PassbookViewModel @Inject constructor(
    val walletRepository: FetchWalletUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(PassbookUiState())
    val uiState: MutableStateFlow<PassbookUiState> = _uiState

    @JvmField val autoRefresher = PagingState<PassbookEntry>(IntStateUpdater(this, 10))

    init {
        autoRefresher.start()
        // The loader object itself is passed as the coroutine block that launch runs.
        viewModelScope.launch(block = PassbookPageLoader(this@PassbookViewModel, 0, false, null))
    }

    /** Loads the next page, when there is one. */
    fun loadMore() {
        PassbookViewModelCallback(this, 2).invoke()
    }

    /** Loads the passbook again from its first page. */
    fun retry() {
        PassbookViewModelCallback(this, 1).invoke()
    }

}
