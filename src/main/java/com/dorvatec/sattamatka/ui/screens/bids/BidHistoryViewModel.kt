package com.dorvatec.sattamatka.ui.screens.bids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BidHistoryRepository
import app.paging.Pagination
import app.paging.PagingState
import app.ui.bids.BidFilter
import app.ui.bids.BidHistoryUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BidHistoryViewModel @Inject constructor(

    private val repository: BidHistoryRepository

) : ViewModel() {


    private val statusFilter = MutableStateFlow(BidFilter.ALL)

    private val pageRange = MutableStateFlow(Pagination())

    /**
     * A refresh resets paging to a fresh Pagination, which makes uiState recompute.
     */
    private val refresher = PagingState { pageRange.value = Pagination() }

    /**
     * Recomputes whenever the page range or the filter changes. Loaded bids are filtered again
     * locally, and ALL keeps every bid. The upstream stops five seconds after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<BidHistoryUiState> =
        combine(pageRange, statusFilter){ range, status ->

            val bids = repository.loadBids(status, range)
                .filter { status == BidFilter.ALL || it.status == status }

            BidHistoryUiState(bids = bids, filter = status)
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BidHistoryUiState())

    init {
        refresher.start()
        // Load first page of results when screen opens
        viewModelScope.launch {
            // Requests from offset 0 with the flag set to false, as passed to the repository.
            repository.refreshBids(0, false)
        }
    }

}
