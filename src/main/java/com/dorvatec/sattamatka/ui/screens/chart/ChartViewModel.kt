/*
 * Holds chart screen state seeded from navigation arguments, with marketId falling back to 0 and
 * the name to "Chart". fetchChart receives the view model itself, so it works through the internal
 * apiService and stateFlow, while the UI sees only the read-only uiState. Loading starts on
 * creation. loadChart cancels every tracked job before a fresh load, whereas refresh restarts only
 * the chart job.
 */
package com.dorvatec.sattamatka.ui.screens.chart

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import chartscreen.ChartUiState
import chartscreen.fetchChart
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ChartViewModel @Inject constructor(

    internal val apiService: ApiService,
    savedStateHandle: SavedStateHandle

) : ViewModel() {

    private var chartJob: Job? = null
    private var marketJob: Job? = null
    private var statusJob: Job? = null

    internal val marketId: Long = savedStateHandle["marketId"] ?: 0L


    internal val stateFlow = MutableStateFlow(ChartUiState( name = savedStateHandle["marketName"] ?: "Chart", marketId = marketId))


    val uiState: StateFlow<ChartUiState> = stateFlow.asStateFlow()

    private val refreshIntervalSeconds = 30


    init { loadChart() }

    override fun onCleared() {
        chartJob?.cancel()
        marketJob?.cancel()
        statusJob?.cancel()
    }


    fun loadChart(){

        chartJob?.cancel()
        marketJob?.cancel()
        statusJob?.cancel()

        // Passing false marks a full load, unlike refresh, which passes true so the rows already
        // shown stay.
        chartJob = viewModelScope.launch { fetchChart(this@ChartViewModel, false) }

    }

    /** Pull-to-refresh: the rows already shown stay while the chart reloads. */
    fun refresh() {
        chartJob?.cancel()
        chartJob = viewModelScope.launch { fetchChart(this@ChartViewModel, true) }
    }

}
