/*
 * Owns the win history: pagingState collects page results into pages, and uiState turns each new
 * pagination into GroupedWins on a background dispatcher. mapLatest cancels a grouping still
 * running when a newer pagination arrives. stateIn keeps the flow active until five seconds after
 * the last collector leaves, starting from an empty grouping with a zero total.
 */
package com.dorvatec.sattamatka.ui.screens.wins

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.paging.Pagination
import app.paging.PagingState
import app.repository.BidHistoryRepository
import com.dorvatec.sattamatka.domain.model.WinRecord
import composables.GroupWinsCoroutine
import composables.GroupedWins
import composables.LoadWinHistoryPage
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class WinHistoryViewModel @Inject constructor(
    val repository: BidHistoryRepository
) : ViewModel() {

    /**
     * Written only by the pagingState callback below; uiState is derived from it.
     */
    private val pages = MutableStateFlow(Pagination<WinRecord>())

    /** The loaded pages of wins; LoadWinHistoryPage reports each page result to it. */
    @JvmField val pagingState = PagingState<WinRecord> { pages.value = it }

    /**
     * The loaded wins grouped by settlement date, with the total won; grouping runs off the main
     * thread on every paging change.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val uiState: StateFlow<GroupedWins> = pages
        .mapLatest { page ->
            withContext(Dispatchers.Default, GroupWinsCoroutine(page, null) as suspend CoroutineScope.() -> GroupedWins)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), GroupedWins(Pagination(), emptyMap(), 0.0))

    /**
     * start runs before the first load is launched, so the page-0 result reaches a paging state
     * that has already been started.
     */
    init {
        pagingState.start()
        // Page 0 with isReload false takes the initial-load path, reporting to onInitialLoaded or
        // onInitialFailed.
        viewModelScope.launch(block = LoadWinHistoryPage(this, 0, false, null))
    }
}
