/*
 * Submits every selected number as one batch at the same stake, from a coroutine in the view
 * model's scope. The state first shows an in-progress result, then an accepted or rejected one
 * once the repository returns. On success the new balance goes both to the shared balance holder
 * and to the screen's wallet balance.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.viewModelScope
import app.bid.compose.BidAccepted
import app.bid.compose.BidRejected
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.domain.model.BetBatchResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.ApiFailure as CoroutineFailure
import app.network.ApiResultSuccess as RequestSuccess
import balance.BalanceUpdater
import java.util.UUID

fun BidViewModel.placeBids(state: BidUiState, pointsPerBid: Double) {
    viewModelScope.launch {
        // The id is read from the passed-in state, not the live one, and is created only when none
        // is pending. Because the failure branch keeps it, a retry with the current state sends
        // the same id again.
        val requestId = state.requestId ?: UUID.randomUUID().toString()
        _uiState.update {
            it.copy(
                requestState = BidActionKey.PlaceBid,
                requestId = requestId,
                placeBidResult = BidSubmission.InProgress,
                errorMessage = null
            )
        }
        // Each bid carries the same pointsPerBid, so three numbers at 10.0 send three entries of
        // 10.0 each.
        val result = repository.placeBids(
            requestId = requestId,
            gameId = state.gameId,
            sessionType = state.sessionType,
            betType = state.betType,
            bids = state.bids.map { BidEntry(it.number, pointsPerBid) }
        )
        when (result) {
            is RequestSuccess -> {
                val data: BetBatchResult = result.data
                BalanceUpdater.update(balanceUpdater, data.updatedWalletBalance)
                _uiState.update {
                    it.copy(
                        bids = emptyList(),
                        pointsInput = "",
                        totalPoints = 0.0,
                        walletBalance = data.updatedWalletBalance,
                        placeBidResult = BidAccepted(data.message, data.updatedWalletBalance),
                        requestId = null,
                        requestState = BidActionKey.PlaceBid
                    )
                }
            }
            is CoroutineFailure -> {
                val message = errorMessageFor(result.message)
                _uiState.update { it.copy(placeBidResult = BidRejected(message), errorMessage = message) }
            }
        }
    }
}
