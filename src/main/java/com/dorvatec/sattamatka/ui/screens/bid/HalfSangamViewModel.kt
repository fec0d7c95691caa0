package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.bid.compose.HalfSangamBidUi
import app.bid.compose.HalfSangamType
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import panna.PannaTable
import javax.inject.Inject

/**
 * Half sangam bets of one market (route half_sangam_bet): a list of open/close pairs sent as one
 * sangam batch by [HalfSangamSubmitJob].
 */
@HiltViewModel
class HalfSangamViewModel @Inject constructor(
    val apiService: ApiService,
) : ViewModel() {

    var uiState by mutableStateOf(HalfSangamState())
        private set

    val state: HalfSangamState get() = uiState

    /** The key of the batch being sent, kept while the same bids are resent. */
    val batchKey = BatchKey()

    fun currentState(): HalfSangamState = uiState

    fun updateState(newState: HalfSangamState) {
        uiState = newState
    }

    fun setGame(marketId: Long, marketName: String) {
        updateState(uiState.copy(marketId = marketId, marketName = marketName))
    }

    /** A batch holds one type only, so switching the type drops the bids of the other one. */
    fun setBidType(type: HalfSangamType) {
        if (type != uiState.sangamType) updateState(uiState.copy(sangamType = type, bids = emptyList()))
    }

    /**
     * Adds the pair (type A: open digit + close panna, type B: open panna + close digit), or
     * replaces the points of the same pair. Returns the error to show, or null when added.
     */
    fun addEntry(open: String, close: String, points: Int, type: HalfSangamType): String? {
        val digit = if (type == HalfSangamType.TYPE_A) open else close
        val panna = if (type == HalfSangamType.TYPE_A) close else open
        if (digit.length != 1 || !digit[0].isDigit()) {
            return if (type == HalfSangamType.TYPE_A) "Open Digit must be 0-9" else "Close Digit must be 0-9"
        }
        if (!isValidPanna(panna)) {
            return if (type == HalfSangamType.TYPE_A) "Close Panna is not a valid panna" else "Open Panna is not a valid panna"
        }
        if (points < 10) return "Points must be at least 10"
        val entry = HalfSangamBidUi(id = "$open-$close", openValue = open, closeValue = close, amount = points)
        val bids = uiState.bids.filter { it.id != entry.id } + entry
        updateState(uiState.copy(sangamType = type, bids = bids))
        return null
    }

    fun removeEntry(entry: HalfSangamBidUi) {
        updateState(uiState.copy(bids = uiState.bids.filter { it.id != entry.id }))
    }

    fun submit() {
        if (uiState.bids.isEmpty() || uiState.isSubmitting) return
        viewModelScope.launch { HalfSangamSubmitJob(this@HalfSangamViewModel)() }
    }

    fun resetResult() {
        updateState(uiState.copy(submitResult = DpMotorSubmitResult.Idle))
    }

    fun reset() {
        updateState(HalfSangamState(marketId = uiState.marketId, marketName = uiState.marketName, sangamType = uiState.sangamType))
    }

    /** The single digit goes as openDigit/closeDigit, the panna as openPanna/closePanna. */
    fun toSangamBidEntry(bid: HalfSangamBidUi): SangamBidEntry =
        if (bid.openValue.length == 1) {
            SangamBidEntry(openDigit = bid.openValue.toInt(), closePanna = bid.closeValue, amount = bid.amount.toDouble())
        } else {
            SangamBidEntry(openPanna = bid.openValue, closeDigit = bid.closeValue.toInt(), amount = bid.amount.toDouble())
        }

    companion object {
        @JvmStatic
        fun isValidPanna(value: String): Boolean = PannaTable.isPanna(value)
    }
}
