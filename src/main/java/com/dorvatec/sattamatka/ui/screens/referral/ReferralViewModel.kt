/*
 * Holds referral screen state in one flow. Loading is done by top-level job functions that receive
 * this view model. Creation triggers the first load, and loadMore launches a separate job for the
 * next page.
 */
package com.dorvatec.sattamatka.ui.screens.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.ReferralRepository
import app.referral.ReferralState
import app.referral.loadMoreReferralsJob
import app.referral.loadReferralJob
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralViewModel @Inject constructor(
    val referralRepository: ReferralRepository
) : ViewModel() {

    /**
     * This mutable flow is public next to the read-only uiState, so anything holding the view
     * model can replace the state.
     */
    val _uiState = MutableStateFlow(ReferralState())
    val uiState: StateFlow<ReferralState> = _uiState.asStateFlow()

    init {
        loadReferralData()
    }

    fun loadReferralData() {
        viewModelScope.launch { loadReferralJob(this@ReferralViewModel) }
    }

    /** The next page of referred users (the list's "Load More"). */
    fun loadMore() {
        viewModelScope.launch { loadMoreReferralsJob(this@ReferralViewModel) }
    }
}
