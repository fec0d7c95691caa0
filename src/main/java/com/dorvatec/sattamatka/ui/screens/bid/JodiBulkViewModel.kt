package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bid.compose.AboveMaximumError
import app.bid.compose.BelowMinimumError
import app.bid.compose.BetFailure
import app.bid.compose.BetSuccess
import app.bid.compose.InsufficientBalanceError
import app.bid.compose.JodiBulkInputHandler
import app.bid.compose.JodiBulkRefresher
import app.bid.compose.JodiBulkStateCollector
import app.network.ApiResult
import app.serialization.mapErrorMessage
import balance.BalanceUpdater
import bidding.BidRepository
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Jodi bulk bets: many 2-digit numbers, each played with the same points, sent as one
 * "JODI_BULK" batch on the open session. The field edits run JodiBulkInputHandler; the market's
 * close flag is read by JodiBulkStateCollector.
 */
@HiltViewModel
class JodiBulkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val balanceUpdater: BalanceUpdater,
    val repository: BidRepository,
) : ViewModel() {

    /** Snapshot state, so the screen that reads it recomposes on every change. */
    var state: JodiBulkState by mutableStateOf(
        JodiBulkState(
            marketId = savedStateHandle.get<Long>("marketId") ?: 0L,
            title = savedStateHandle.get<String>("marketName").orEmpty(),
        )
    )
        private set

    /** The key of the batch being sent: a failed attempt keeps it, so resending that batch reuses it. */
    private val batchKey = BatchKey()

    init {
        viewModelScope.launch(block = JodiBulkRefresher(this, null))
    }

    fun currentState(): JodiBulkState = state

    fun updateState(newState: JodiBulkState) {
        state = newState
    }

    /** Starts an empty form for the market and reads whether it still takes bets. */
    fun initialize(gameId: Long, title: String) {
        val marketId = if (gameId != 0L) gameId else state.marketId
        updateState(
            JodiBulkState(
                marketId = marketId,
                title = title.ifEmpty { state.title },
                minBet = repository.minBet.toInt(),
                maxBet = repository.maxBet.toInt(),
                bettingAllowed = repository.bettingEnabled,
                walletBalance = balanceUpdater.walletState.value.balance,
                walletKnown = balanceUpdater.walletState.value.lastUpdatedTime != 0L,
            )
        )
        recalculate()
        viewModelScope.launch {
            JodiBulkStateCollector(this@JodiBulkViewModel, marketId)
            recalculate()
        }
    }

    fun setAmount(value: String) = JodiBulkInputHandler(this, 0).invoke(value)

    fun setDigits(value: String) = JodiBulkInputHandler(this, 1).invoke(value)

    fun removeFromList(jodi: String) = JodiBulkInputHandler(this, 2).invoke(jodi)

    /** Adds every 2-digit number of the typed text (comma or space separated) not listed yet. */
    fun addDigitToList() {
        val current = state
        val parts = current.jodiInput.split(',', ' ').map { it.trim() }.filter { it.isNotEmpty() }
        val valid = parts.filter { it.length == 2 && it.all(Char::isDigit) }
        val added = (current.addedJodis + valid).distinct()
        val amount = current.amount.toDoubleOrNull() ?: 0.0
        updateState(
            current.copy(
                addedJodis = added, selectedJodis = added, totalBid = amount * added.size, jodiInput = "",
                message = if (valid.size < parts.size) "Invalid Jodi digit" else null,
            )
        )
        onStateChanged()
    }

    fun onStateChanged() = recalculate()

    /** Recomputes the total and why the form cannot be sent, if it cannot. */
    fun recalculate() {
        val current = state
        val points = current.amount.toDoubleOrNull()
        val total = (points ?: 0.0) * current.addedJodis.size
        val error: BidError? = when {
            !current.bettingEnabled -> BetInputError.DayBettingDisabled
            current.amount.isEmpty() -> null
            points == null || points <= 0.0 -> BetInputError.InvalidPoints
            points < current.minBet -> BelowMinimumError(current.minBet.toDouble())
            points > current.maxBet -> AboveMaximumError(current.maxBet.toDouble())
            current.walletKnown && total > current.walletBalance -> InsufficientBalanceError(total, current.walletBalance)
            else -> null
        }
        updateState(current.copy(totalBid = total, error = error))
    }

    /** Sends the listed numbers, each with the entered points, as one batch. */
    fun placeBet() {
        val current = state
        val points = current.amount.toDoubleOrNull() ?: return
        if (current.addedJodis.isEmpty() || current.uiState == JodiBulkUiState.Loading) return
        updateState(current.copy(uiState = JodiBulkUiState.Loading))
        val key = batchKey.keyFor(Triple(current.marketId, current.addedJodis, points))
        viewModelScope.launch {
            val result = repository.placeBids(
                requestId = key,
                gameId = current.marketId,
                sessionType = "OPEN",
                betType = "JODI_BULK",
                bids = current.addedJodis.map { BidEntry(it, points) },
            )
            when (result) {
                is ApiResult.Success -> {
                    batchKey.answered()
                    BalanceUpdater.update(balanceUpdater, result.data.updatedWalletBalance)
                    updateState(
                        state.copy(
                            uiState = BetSuccess(result.data.message, result.data.updatedWalletBalance),
                            addedJodis = emptyList(), selectedJodis = emptyList(), jodiInput = "",
                            walletBalance = result.data.updatedWalletBalance,
                        )
                    )
                }
                is ApiResult.Failure -> updateState(state.copy(uiState = BetFailure(mapErrorMessage(result.message))))
            }
            recalculate()
        }
    }

    fun dismissSuccess() = updateState(state.copy(uiState = JodiBulkUiState.Idle))

    fun dismissFailure() = updateState(state.copy(uiState = JodiBulkUiState.Idle))
}
