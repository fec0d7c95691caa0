/*
 * Submits a batch in which each entry of the amounts map keeps its own stake, trimming each key to
 * the length of number its bet type uses. It follows the same in-progress, accepted or rejected
 * sequence and request-id reuse as the single-stake submission. On success it also clears the
 * amounts, the typed number and expandedPatti so the next batch starts empty.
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

fun BidViewModel.placeMultiBids(state: BidUiState) {
    viewModelScope.launch {
        val requestId = state.requestId ?: UUID.randomUUID().toString()
        _uiState.update {
            it.copy(
                requestState = BidActionKey.PlaceBid,
                requestId = requestId,
                placeBidResult = BidSubmission.InProgress,
                errorMessage = null
            )
        }
        // Entries go out in the map's iteration order. Keys that trim to the same number stay
        // separate entries and are not summed: under SINGLE_PANNA, "1234" and "1235" both send
        // "123".
        val result = repository.placeBids(
            requestId = requestId,
            gameId = state.gameId,
            sessionType = state.sessionType,
            betType = state.betType,
            bids = state.amounts.map { (num, amount) ->
                // Only the leading digits of the key identify the number for these bet types
                val cleanNum = when (state.betType) {
                    "SINGLE_PANNA" -> num.take(3)
                    "DOUBLE_PANNA" -> num.take(3)
                    "TRIPLE_PANNA" -> num.take(3)
                    "JODI_DIGIT" -> num.take(2)
                    else -> num
                }
                // Under JODI_DIGIT a key "4712" sends "47". A key shorter than the cut is sent
                // whole, because take stops at the string's end, and any unlisted bet type sends
                // the key unchanged.
                BidEntry(cleanNum, amount.toDouble())
            }
        )
        when (result) {
            is RequestSuccess -> {
                val data: BetBatchResult = result.data
                // The shared holder is updated before the screen state, so both show the balance
                // the server returned.
                BalanceUpdater.update(balanceUpdater, data.updatedWalletBalance)
                _uiState.update {
                    it.copy(
                        bids = emptyList(),
                        amounts = emptyMap(),
                        numberInput = "",
                        totalPoints = 0.0,
                        walletBalance = data.updatedWalletBalance,
                        placeBidResult = BidAccepted(data.message, data.updatedWalletBalance),
                        requestId = null,
                        requestState = BidActionKey.PlaceBid,
                        expandedPatti = emptyList()
                    )
                }
            }
            is CoroutineFailure -> {
                // On failure the bids, amounts and requestId are all left in place. The user can
                // retry without re-entering anything, and the retry reuses the same id.
                val message = errorMessageFor(result.message)
                _uiState.update { it.copy(placeBidResult = BidRejected(message), errorMessage = message) }
            }
        }
    }
}
