package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import panna.PannaTable
import javax.inject.Inject

/**
 * Full sangam bets of one market (route full_sangam_bet): open panna + close panna pairs sent as
 * one sangam batch by [FullSangamSubmitJob].
 */
@HiltViewModel
class FullSangamViewModel @Inject constructor(
    val apiService: ApiService,
) : ViewModel() {

    var uiState by mutableStateOf(FullSangamState())
        private set

    /** Java reads this as getState(). */
    val state: FullSangamState get() = uiState

    /** The key of the batch being sent, kept while the same bids are resent. */
    val batchKey = BatchKey()

    fun currentState(): FullSangamState = uiState

    fun updateState(newState: FullSangamState) {
        uiState = newState
    }

    fun setGame(marketId: Long, marketName: String) {
        updateState(uiState.copy(marketId = marketId, marketName = marketName))
    }

    /** Adds the pair, or sets the points of the pair already listed. Returns the error, or null. */
    fun addBid(openPanna: String, closePanna: String, points: Double): String? {
        if (!isValidPanna(openPanna)) return "Open Panna is not a valid panna"
        if (!isValidPanna(closePanna)) return "Close Panna is not a valid panna"
        if (points < 10) return "Points must be at least 10"
        updateBidAmount(SangamBid(openPanna, closePanna, points))
        return null
    }

    fun updateBidAmount(bid: SangamBid) {
        val bids = uiState.bids.filter { it.id != bid.id } + bid
        updateState(uiState.copy(bids = bids))
    }

    fun removeBid(bid: SangamBid) {
        updateState(uiState.copy(bids = uiState.bids.filter { it.id != bid.id }))
    }

    fun submit() {
        if (uiState.bids.isEmpty() || uiState.isSubmitting) return
        viewModelScope.launch { FullSangamSubmitJob(this@FullSangamViewModel)() }
    }

    /** Back to idle after a result dialog; bids stay as the job left them. */
    fun reset() {
        updateState(uiState.copy(submitResult = BidResult3.Idle, isSubmitting = false))
    }

    companion object {
        @JvmStatic
        fun isValidPanna(value: String): Boolean = PannaTable.isPanna(value)
    }
}
