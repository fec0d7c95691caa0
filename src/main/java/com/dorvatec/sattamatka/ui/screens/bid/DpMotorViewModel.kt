/*
 * Keeps the DP motor form as Compose snapshot state, so every updateState call is visible to the
 * screen at once. refresh reads which sessions of the market take bets. addBids expands the typed
 * digits into double pannas from PannaTable, each listed as one bet with the shared points.
 * setSession, setPoints, addBids and removeBid keep betList, enteredPannas and totalAmount in
 * step, and each clears currentIdempotencyKey because the batch has changed. submitBets hands a
 * snapshot of the state to DoublePannaSubmitJob, and dismissResult returns the form to Idle once
 * the result has been shown.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.ApiResult
import balance.BalanceUpdater
import bidding.BidRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import panna.PannaTable
import javax.inject.Inject

/**
 * DP motor bets (route dp_motor_bet): every digit typed adds its nine double pannas, each with the
 * points entered, sent as one DOUBLE_PANNA batch by [DoublePannaSubmitJob].
 */
@HiltViewModel
class DpMotorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val balanceUpdater: BalanceUpdater,
    val bidRepository: BidRepository,
) : ViewModel() {

    /** Java sets it as setState(...). */
    var state by mutableStateOf(DpMotorState())

    fun currentState(): DpMotorState = state

    fun updateState(newState: DpMotorState) {
        state = newState
    }

    /** Loads which sessions of the market take bets. */
    fun refresh(marketId: Long, marketName: String) {
        updateState(state.copy(marketId = marketId, marketName = marketName))
        viewModelScope.launch {
            when (val result = bidRepository.fetchMarketState(marketId)) {
                is ApiResult.Success -> {
                    val open = result.data.canBetOpen
                    val close = result.data.canBetClose
                    // The session moves to CLOSE only when open betting has shut and close betting
                    // is still allowed; in every other case the chosen session stays, even if both
                    // sessions are shut.
                    val session = if (!open && close) "CLOSE" else state.session
                    updateState(state.copy(canBetOpen = open, canBetClose = close, session = session))
                }
                is ApiResult.Failure -> updateState(state.copy(inputError = app.serialization.mapErrorMessage(result.message)))
            }
        }
    }

    /** Reads the session flags again for the market already shown. */
    fun refresh() = refresh(state.marketId, state.marketName)

    fun setSession(session: String) {
        // Picking the same session again returns early so the list survives; a real switch drops
        // every bet, since each bet carries the session it was added under.
        if (session == state.session) return
        updateState(state.copy(session = session, betList = emptyList(), enteredPannas = emptySet(), totalAmount = 0.0, currentIdempotencyKey = null))
    }

    fun setPoints(points: String) {
        val value = points.filter { it.isDigit() }
        val amount = value.toDoubleOrNull() ?: 0.0
        // Re-prices every listed bet with the new points: three bets and "50" give a total of
        // 150.0, and an empty field gives 0.0.
        val bets = state.betList.map { it.copy(points = amount) }
        updateState(state.copy(points = value, betList = bets, totalAmount = amount * bets.size, currentIdempotencyKey = null))
    }

    fun setDigitInput(digits: String) {
        updateState(state.copy(digitInput = digits.filter { it.isDigit() }.take(10), inputError = null))
    }

    fun onInputChanged(digits: String) = setDigitInput(digits)

    /** Adds the double pannas of the typed digits that are not listed yet. */
    fun addBids() {
        val points = state.points.toDoubleOrNull() ?: 0.0
        // Repeated digits count once, so "112" becomes [1, 2].
        val digits = state.digitInput.map { it - '0' }.distinct()
        // These checks only set inputError; the typed digits stay in the field so the user can
        // correct them.
        if (points <= 0.0) return updateState(state.copy(inputError = "Enter points first"))
        if (digits.isEmpty()) return updateState(state.copy(inputError = "Enter at least one digit"))
        val pannas = digits.flatMap { PannaTable.doublePannasByDigit[it].orEmpty() }
            .filter { it !in state.enteredPannas }.distinct()
        if (pannas.isEmpty()) return updateState(state.copy(inputError = "All pannas of these digits are already added"))
        val bets = state.betList + pannas.map { DpMotorBet(it, points, state.session) }
        updateState(state.copy(
            betList = bets,
            enteredPannas = state.enteredPannas + pannas,
            totalAmount = bets.sumOf { it.points },
            digitInput = "",
            inputError = null,
            currentIdempotencyKey = null,
        ))
    }

    fun removeBid(bet: DpMotorBet) {
        val bets = state.betList - bet
        // Removing the panna from enteredPannas lets addBids list it again later.
        updateState(state.copy(betList = bets, enteredPannas = state.enteredPannas - bet.panna, totalAmount = bets.sumOf { it.points }, currentIdempotencyKey = null))
    }

    fun submitBets() {
        // Stops an empty send, and stops a second send while one is still loading.
        if (state.betList.isEmpty() || state.submitResult == BidStatus.LoadingStatus) return
        // The job works on the batch as it stood at the tap, not on later edits.
        val input = state
        viewModelScope.launch { DoublePannaSubmitJob(input, this@DpMotorViewModel).invoke() }
    }

    /** Back to the form after a result; an accepted batch also empties the list. */
    fun dismissResult() {
        // Only a WalletInfo result counts as accepted; a failure keeps the list so the same batch
        // can be sent again.
        val accepted = state.submitResult is app.bid.compose.WalletInfo
        updateState(
            if (accepted) state.copy(submitResult = BidStatus.Idle, betList = emptyList(), enteredPannas = emptySet(), totalAmount = 0.0, currentIdempotencyKey = null)
            else state.copy(submitResult = BidStatus.Idle)
        )
    }
}
