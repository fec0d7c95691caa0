/*
 * Holds the game rates state and fills it by calling fetchGameRates with this view model, once on
 * creation and again on each retry.
 */
package com.dorvatec.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.selvotro.composables.SelvoTroUiState
import info.fetchGameRates
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelvoTroViewModel @Inject constructor(
    val apiService: ApiService
) : ViewModel() {

    /**
     * This flow is public and mutable, so code outside the class, such as fetchGameRates, can set
     * it; gameRates is its read-only view.
     */
    val _gameRates = MutableStateFlow(SelvoTroUiState())
    val gameRates: StateFlow<SelvoTroUiState> = _gameRates.asStateFlow()

    init {
        viewModelScope.launch {
            fetchGameRates(this@SelvoTroViewModel)
        }
    }

    /** Fetches the rates again, e.g. from the error view's retry. */
    fun retry() {
        // Each retry launches another fetch, and fetches already running are not cancelled.
        viewModelScope.launch { fetchGameRates(this@SelvoTroViewModel) }
    }
}
