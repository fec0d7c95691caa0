/*
 * Holds the time table state and fills it by calling loadMarkets with this view model, on creation
 * and on every load call.
 */
package com.dorvatec.sattamatka.ui.screens.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.selvotro.composables.loadMarkets
import app.selvotro.composables.TimeTableUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TimeTableViewModel @Inject constructor(
    val apiService: ApiService
) : ViewModel() {
    /**
     * This flow is public and mutable, so loadMarkets can set it from outside the class; state is
     * its read-only view.
     */
    val mutableState = MutableStateFlow(TimeTableUiState())
    val state: StateFlow<TimeTableUiState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            loadMarkets(this@TimeTableViewModel)
        }
    }

    /** Reloads the table, e.g. from the error view's retry. */
    fun load() {
        // Each call launches a new load without cancelling one that is still running.
        viewModelScope.launch { loadMarkets(this@TimeTableViewModel) }
    }
}
