package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bid.compose.BidFlowCollector
import app.bid.compose.BidScreenComposables
import app.bid.compose.BidSubmitAction
import app.network.ApiResult
import app.serialization.mapErrorMessage
import balance.BalanceUpdater
import bidding.BidRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * One view model for the market bet screens that send a batch of (number, points) pairs: single
 * digit, single bulk digit, jodi digit, panna, the generic sangam screen and bid entry. The batch
 * goes out through [placeBids] (one amount for every number) or [placeMultiBids] (an amount per
 * number); adding and submitting the bid entry list runs BidSubmitAction.
 *
 * The market comes from the screen's initialize/start/open call, or from the route arguments
 * marketId and marketName when the screen passes none.
 */
@HiltViewModel
class BidViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @JvmField val balanceUpdater: BalanceUpdater,
    @JvmField val repository: BidRepository,
) : ViewModel() {

    @JvmField
    val _uiState = MutableStateFlow(
        BidUiState(
            marketName = savedStateHandle.get<String>("marketName").orEmpty(),
            gameId = savedStateHandle.get<Long>("marketId") ?: 0L,
        )
    )

    /** The screens collect it; the Java bet actions write it with compareAndSet. */
    @JvmField
    val uiState: MutableStateFlow<BidUiState> = _uiState

    /** The same state under the name the sangam screen and the wallet collector use. */
    @JvmField
    val state: MutableStateFlow<BidUiState> = _uiState

    init {
        // The shared wallet balance follows every bet, deposit or wallet fetch made anywhere
        // (BidFlowCollector); until one has been made the balance is unknown and not checked here.
        viewModelScope.launch { BidFlowCollector(this@BidViewModel).run { invoke() } }
    }

    // ── Screen set-up ───────────────────────────────────────────────────────────

    /** Single digit screen: market id and name, betting "SINGLE_DIGIT". */
    fun initialize(marketId: Long, marketName: String) = setUp(marketId, marketName, "SINGLE_DIGIT", null)

    /** Set-up with a fixed session and game type (the bet screens' launch jobs). */
    fun initialize(marketName: String, marketId: Long, session: String, gameType: String) =
        setUp(marketId, marketName, gameType, session)

    /** Panna screen: gameType is SINGLE_PANNA, DOUBLE_PANNA or TRIPLE_PANNA. */
    fun start(marketId: Long, marketName: String, gameType: String) = setUp(marketId, marketName, gameType, null)

    /** Sangam screen: mode is HALF_SANGAM or FULL_SANGAM. */
    fun open(gameId: Long, gameName: String, mode: String) = setUp(gameId, gameName, mode, null)

    private fun setUp(marketId: Long, marketName: String, gameType: String, session: String?) {
        val current = _uiState.value
        val id = if (marketId != 0L) marketId else current.gameId
        val name = marketName.ifEmpty { current.marketName }
        _uiState.update {
            recalculate(
                BidUiState(
                    marketName = name, gameId = id, betType = gameType, session = session ?: it.session,
                    minBet = repository.minBet, maxBet = repository.maxBet, bettingEnabled = repository.bettingEnabled,
                    walletBalance = it.walletBalance, isWalletLoading = it.isWalletLoading, isLoading = true,
                )
            )
        }
        refreshMarketStatus()
        refreshWalletBalance()
    }

    /** Reads which sessions of the market still take bets; the result becomes Idle once known. */
    fun refreshMarketStatus() {
        val marketId = _uiState.value.gameId
        viewModelScope.launch {
            when (val result = repository.fetchMarketState(marketId)) {
                is ApiResult.Success -> _uiState.update {
                    val market = result.data
                    // A session that closed is given up for the other one, if that one is open.
                    val session = when {
                        it.session == "OPEN" && !market.canBetOpen && market.canBetClose -> "CLOSE"
                        it.session == "CLOSE" && !market.canBetClose && market.canBetOpen -> "OPEN"
                        else -> it.session
                    }
                    recalculate(
                        it.copy(
                            isOpenAvailable = market.canBetOpen, isCloseAvailable = market.canBetClose, session = session,
                            isLoading = false, result = if (it.result == BidResult.None) BidResult.Idle else it.result,
                        )
                    )
                }
                is ApiResult.Failure -> _uiState.update {
                    it.copy(isLoading = false, errorMessage = errorMessageFor(result.message))
                }
            }
        }
    }

    /** Takes the latest wallet balance and betting limits into the form. */
    fun refreshWalletBalance() {
        val wallet = balanceUpdater.walletState.value
        _uiState.update {
            recalculate(
                it.copy(
                    walletBalance = wallet.balance, isWalletLoading = wallet.lastUpdatedTime == 0L,
                    minBet = repository.minBet, maxBet = repository.maxBet, bettingEnabled = repository.bettingEnabled,
                )
            )
        }
    }

    fun refresh() {
        refreshMarketStatus()
        refreshWalletBalance()
    }

    // ── Input ───────────────────────────────────────────────────────────────────

    /** Points typed against one number; an empty text removes the number. */
    fun onEntryValueChange(number: String, points: String) {
        val digits = points.filter { it.isDigit() }
        _uiState.update {
            val amounts = if (digits.isEmpty()) it.amounts - number else it.amounts + (number to digits)
            recalculate(it.copy(amounts = amounts, errorMessage = null))
        }
    }

    fun updateDigitAmount(number: String, points: String) = onEntryValueChange(number, points)

    fun setBetInput(number: String, points: String) = onEntryValueChange(number, points)

    /** The one amount shared by the selected digits (single bulk) or the next added bid (bid entry). */
    fun onDigitChanged(points: String) = updateInput(points)

    fun updateInput(value: String) {
        _uiState.update { recalculate(it.copy(amount = value.filter { c -> c.isDigit() }, inputError = null)) }
    }

    /** The alternate input of the bet forms is the session. */
    fun updateAltInput(value: String) = selectSession(value)

    fun onNumberChanged(value: String) {
        _uiState.update { it.copy(number = value.filter { c -> c.isDigit() }.take(3), inputError = null, errorMessage = null) }
    }

    /** A named form field: "number", "amount", "session", or else a number with its points. */
    fun updateField(key: String, value: String) = when (key) {
        "number" -> onNumberChanged(value)
        "amount", "points" -> updateInput(value)
        "session" -> selectSession(value)
        else -> onEntryValueChange(key, value)
    }

    fun selectSession(session: String) {
        _uiState.update { recalculate(it.copy(session = session)) }
    }

    /** Makes [number] the only selected digit. */
    fun select(number: String) {
        _uiState.update { recalculate(it.copy(selectedDigits = setOf(number))) }
    }

    /** Adds [number] to the selected digits, or takes it out. */
    fun toggle(number: String) {
        _uiState.update {
            val selected = if (number in it.selectedDigits) it.selectedDigits - number else it.selectedDigits + number
            recalculate(it.copy(selectedDigits = selected))
        }
    }

    // ── Bid entry list ──────────────────────────────────────────────────────────

    /** Adds the selected digits, or the typed number, with the typed amount to the list. */
    fun addBid() {
        BidSubmitAction(this, 0).invoke()
    }

    fun cancel(bid: BidScreenComposables) {
        _uiState.update { recalculate(it.copy(bids = it.bids - bid)) }
    }

    /** Checks the listed bids against the limits and the wallet, then sends them. */
    fun submit() {
        BidSubmitAction(this, 1).invoke()
    }

    /** Sends one bid of [amount] points on [number]. */
    fun placeBid(number: String, amount: Long, session: String, gameType: String) {
        val state = _uiState.value.copy(session = session, betType = gameType)
        placeBids(state.copy(bids = listOf(BidScreenComposables(System.nanoTime(), number, amount.toString(), gameType, session))), amount.toDouble())
    }

    // ── Submit ──────────────────────────────────────────────────────────────────

    /** Checks the entered points and shows why the bet cannot go, if it cannot. */
    fun validatePlaceBidClick(): Boolean {
        val state = recalculate(_uiState.value)
        val message = messageFor(state.validation)
        _uiState.value = state.copy(errorMessage = message)
        return message == null
    }

    /** Sends the numbers with their points, if the check passes and no request is in flight. */
    fun startBetConfirmation() {
        val state = _uiState.value
        if (state.result is BidResult2.Submitting || !validatePlaceBidClick()) return
        placeMultiBids(_uiState.value)
    }

    fun resetAfterSuccess() {
        _uiState.update {
            recalculate(
                it.copy(
                    amounts = emptyMap(), bids = emptyList(), selectedDigits = emptySet(), number = "", amount = "",
                    result = BidResult.Idle, errorMessage = null, inputError = null, requestId = null,
                )
            )
        }
    }

    fun resetForm() = resetAfterSuccess()

    fun clearBidResult() {
        _uiState.update { it.copy(result = BidResult.Idle, errorMessage = null) }
    }

    fun dismissDialog() = clearBidResult()

    /** Text for a failed request, from the message safeApiCallDirect gave. */
    fun errorMessageFor(message: String?): String = mapErrorMessage(message.orEmpty())

    private fun messageFor(validation: BetValidation): String? = when (validation) {
        is BetValidation.Valid -> null
        is BetValidation.Pending -> "Enter points for at least one number"
        is BetValidation.InvalidBettingInputError -> "Enter valid amounts"
        is BetValidation.DisabledBettingStateError -> "Betting is currently disabled"
        is BetValidation.ExceedsWallet -> "Insufficient balance (₹${validation.have.toInt()})"
        is BetValidation.BelowMinimum -> "Min bet: ₹${validation.min.toInt()}"
        is BetValidation.AboveMaximum -> "Max bet: ₹${validation.max.toInt()}"
    }

    companion object {
        /**
         * Recomputes the total and the check of the entered points. The total adds the points per
         * number, the added bids, and the shared amount once per selected digit.
         */
        @JvmStatic
        fun recalculate(state: BidUiState): BidUiState {
            val points = state.amounts.values.filter { it.isNotEmpty() } +
                state.bids.map { it.amount } +
                (if (state.amount.isNotEmpty()) state.selectedDigits.map { state.amount } else emptyList())
            val values = points.map { it.toDoubleOrNull() }
            val total = values.sumOf { it ?: 0.0 }
            val validation = when {
                !state.bettingEnabled || !state.sessionOpen -> BetValidation.Disabled
                points.isEmpty() -> BetValidation.None
                values.any { it == null || it <= 0.0 } -> BetValidation.InvalidAmounts
                values.any { it!! < state.minBet } -> BetValidation.BelowMinimum(state.minBet)
                values.any { it!! > state.maxBet } -> BetValidation.AboveMaximum(state.maxBet)
                !state.isWalletLoading && total > state.walletBalance -> BetValidation.ExceedsWallet(total, state.walletBalance)
                else -> BetValidation.Valid
            }
            return state.copy(totalAmount = total, validation = validation)
        }
    }
}
