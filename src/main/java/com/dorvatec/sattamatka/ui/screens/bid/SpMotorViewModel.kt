/*
 * Holds the SP motor screen's state as Compose state and replaces it only with copies. initialize
 * loads which sessions are open. The input handlers filter the typed text, addBet expands digits
 * into single pannas through PannaTable, and submitBets sends the whole list as one batch under an
 * idempotency key. Every change to the list or the points clears that key, so only an unchanged
 * list reuses it. Call initialize first, because both availability flags start false and every
 * session switch is refused until it ends.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bid.compose.SpMotorBetEntry
import app.bid.compose.walletBalanceSummary
import app.network.ApiResult
import balance.BalanceUpdater
import bidding.BidRepository
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import panna.PannaTable
import shared.DetailDialogState
import shared.MessageDialogState
import java.util.UUID
import javax.inject.Inject

/** What the SP motor screen shows. points and digits stay raw text until checked. */
data class SpMotorUiState(
    val marketId: Long = 0L,
    val marketName: String = "",
    val session: String = "OPEN",
    val isOpenAvailable: Boolean = false,
    val isCloseAvailable: Boolean = false,
    val pointsInput: String = "",
    val digitInput: String = "",
    val digitError: String = "",
    val bets: List<SpMotorBetEntry> = emptyList(),
    val dialogState: SpMotorDialogState? = null,
    val idempotencyKey: String? = null,
)

/**
 * SP motor bets (route sp_motor_bet): the digits typed expand to every single panna holding one
 * of them, each bet with the same points, sent as one SINGLE_PANNA batch of the session.
 */
@HiltViewModel
class SpMotorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val balanceUpdater: BalanceUpdater,
    val bidHistoryRepository: BidRepository,
) : ViewModel() {

    /**
     * Compose snapshot state, so composables that read uiState recompose after each copy written
     * through setState or updateState.
     */
    var uiState by mutableStateOf(SpMotorUiState())
        private set

    val state: SpMotorUiState get() = uiState

    fun currentState(): SpMotorUiState = uiState

    fun setState(newState: SpMotorUiState) {
        uiState = newState
    }

    fun updateState(newState: SpMotorUiState) {
        uiState = newState
    }

    fun initialize(marketId: Long, marketName: String) {
        updateState(uiState.copy(marketId = marketId, marketName = marketName))
        viewModelScope.launch {
            when (val result = bidHistoryRepository.fetchMarketState(marketId)) {
                is ApiResult.Success -> {
                    val open = result.data.canBetOpen
                    val close = result.data.canBetClose
                    // The session falls to CLOSE once the open session has shut.
                    val session = if (!open && close) "CLOSE" else uiState.session
                    updateState(uiState.copy(isOpenAvailable = open, isCloseAvailable = close, session = session))
                }
                is ApiResult.Failure -> updateState(uiState.copy(dialogState = MessageDialogState(app.serialization.mapErrorMessage(result.message))))
            }
        }
    }

    fun onSessionSelected(session: String) {
        // Refuses a session whose flag is false and refuses a repeat of the current one, so the
        // list is not cleared for nothing.
        val allowed = (session == "OPEN" && uiState.isOpenAvailable) || (session == "CLOSE" && uiState.isCloseAvailable)
        if (!allowed || session == uiState.session) return
        // Bets keep the session they were added for, so a switch starts a new list.
        updateState(uiState.copy(session = session, bets = emptyList(), idempotencyKey = null))
    }

    fun onPointsChange(points: String) {
        val value = points.filter { it.isDigit() }
        val amount = value.toDoubleOrNull() ?: 0.0
        // The points apply to bets already listed, not only new ones. "12a0" becomes "120", and
        // every bet gets 120.0. Empty input gives 0.0.
        updateState(uiState.copy(pointsInput = value, bets = uiState.bets.map { it.copy(points = amount) }, idempotencyKey = null))
    }

    fun onDigitChange(digits: String) {
        // After filtering, the input is cut to ten digits. Any earlier digit error is cleared as
        // the user types.
        updateState(uiState.copy(digitInput = digits.filter { it.isDigit() }.take(10), digitError = ""))
    }

    /** Adds every single panna holding one of the typed digits that is not listed yet. */
    fun addBet() {
        val points = uiState.pointsInput.toDoubleOrNull() ?: 0.0
        // Char minus '0' gives the digit's value, so "112" becomes [1, 2].
        val digits = uiState.digitInput.map { it - '0' }.distinct()
        when {
            points <= 0.0 -> updateState(uiState.copy(digitError = "Enter points first"))
            digits.isEmpty() -> updateState(uiState.copy(digitError = "Enter at least one digit"))
            else -> {
                val listed = uiState.bets.map { it.panna }.toSet()
                // orEmpty makes a digit with no entry add nothing. distinct drops a panna listed
                // under two typed digits, and the filter skips pannas already in the list.
                val pannas = digits.flatMap { PannaTable.pannasByDigit[it].orEmpty() }.distinct()
                    .filter { it !in listed }.sortedBy { it.toInt() }
                if (pannas.isEmpty()) {
                    updateState(uiState.copy(digitError = "All pannas of these digits are already added"))
                } else {
                    val added = pannas.map { SpMotorBetEntry(points, it, uiState.session) }
                    updateState(uiState.copy(bets = uiState.bets + added, digitInput = "", digitError = "", idempotencyKey = null))
                }
            }
        }
    }

    fun removeBet(entry: SpMotorBetEntry) {
        updateState(uiState.copy(bets = uiState.bets - entry, idempotencyKey = null))
    }

    /** Sends the list as one batch; a retry of the same list reuses its idempotency key. */
    fun submitBets() {
        // Works from this snapshot: the request sends these bets, but the result is written over
        // whatever uiState holds when it returns.
        val current = uiState
        // The Loading check stops a second tap from sending the batch twice while a request is in
        // flight.
        if (current.bets.isEmpty() || current.dialogState == SpMotorDialogState.Loading) return
        // A failed request leaves the key in uiState, so resubmitting the same list sends the same
        // key. A new key is made only after an edit has nulled it.
        val key = current.idempotencyKey ?: UUID.randomUUID().toString()
        updateState(current.copy(dialogState = SpMotorDialogState.Loading, idempotencyKey = key))
        viewModelScope.launch {
            val bids = current.bets.map { BidEntry(pannaNumber = it.panna, betAmount = it.points) }
            when (val result = bidHistoryRepository.placeBids(key, current.marketId, current.session, "SINGLE_PANNA", bids)) {
                is ApiResult.Success -> {
                    // The new balance is shared through balanceUpdater before the success dialog
                    // shows it.
                    balanceUpdater.updateBalance(result.data.updatedWalletBalance)
                    updateState(uiState.copy(
                        bets = emptyList(),
                        idempotencyKey = null,
                        dialogState = DetailDialogState(result.data.message, walletBalanceSummary(result.data.updatedWalletBalance)),
                    ))
                }
                is ApiResult.Failure -> updateState(uiState.copy(dialogState = MessageDialogState(app.serialization.mapErrorMessage(result.message))))
            }
        }
    }

    /**
     * Clears the dialog only. Bets and the idempotency key stay as they are.
     */
    fun dismissDialog() {
        updateState(uiState.copy(dialogState = null))
    }
}
