package com.dorvatec.sattamatka.ui.screens.bids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BidHistoryRepository
import app.paging.Pagination
import app.paging.PagingState
import app.ui.bids.BidFilter
import app.ui.bids.BidHistoryUiState
import app.ui.bids.buildBidHistoryState
import app.ui.bids.loadBidsPage
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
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

    val repository: BidHistoryRepository

) : ViewModel() {


    val statusFilter = MutableStateFlow(BidFilter.ALL)

    val pageRange = MutableStateFlow(Pagination<BetHistoryItem>())

    /**
     * Every paging change is published to pageRange, which makes uiState recompute.
     */
    @JvmField val refresher = PagingState<BetHistoryItem> { pageRange.value = it }

    /**
     * Recomputes whenever the page range or the filter changes. Loaded bids are filtered again
     * locally, and ALL keeps every bid. The upstream stops five seconds after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<BidHistoryUiState> =
        combine(pageRange, statusFilter){ range, status ->

            buildBidHistoryState(range, status)
        }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BidHistoryUiState())

    init {
        refresher.start()
        // Load first page of results when screen opens
        viewModelScope.launch {
            // Requests from offset 0 with the flag set to false, as passed to loadBidsPage.
            loadBidsPage(0, false)
        }
    }

}
