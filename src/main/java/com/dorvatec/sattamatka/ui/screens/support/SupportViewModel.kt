package com.dorvatec.sattamatka.ui.screens.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import app.support.SupportUiState
import app.support.refreshSupportConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the support tab. The screen runs the first load (fetchSupportConfig) when it opens;
 * [retry] is its pull-to-refresh, which keeps the contacts on screen while the config reloads.
 */
@HiltViewModel
class SupportViewModel @Inject constructor(
    val repository: AppRepository
) : ViewModel() {

    val _uiState = MutableStateFlow(SupportUiState())
    val uiState: StateFlow<SupportUiState> = _uiState.asStateFlow()

    fun retry() {
        viewModelScope.launch { refreshSupportConfig(this@SupportViewModel) }
    }
}
