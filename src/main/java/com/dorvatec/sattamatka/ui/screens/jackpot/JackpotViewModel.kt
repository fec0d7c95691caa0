/*
 * Drives the jackpot betting screen through three state flows: the wallet balance with its refresh
 * flag, the bet form with its messages, and the markets. Creation launches a market fetch, a
 * balance fetch and two observe calls, each in its own coroutine. The form is filled by
 * selectMarket, setBetType and setBetInput. placeBet then validates it in turn and, if every check
 * passes, launches submitBet.
 */
package com.dorvatec.sattamatka.ui.screens.jackpot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FetchWalletUseCase
import repository.JackpotRepository
import balance.BalanceUpdater
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jackpot.ui.JackpotBetUiState
import jackpot.JackpotMarketState
import jackpot.ui.JackpotUiState
import jackpot.observeMarket
import jackpot.observeWallet
import jackpot.fetchMarket
import jackpot.fetchWalletBalance
import jackpot.fetchBetHistory
import jackpot.submitBet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class JackpotViewModel @Inject constructor(
    internal val jackpotRepository: JackpotRepository,
    internal val walletRepository: FetchWalletUseCase,
    internal val walletManager: BalanceUpdater
) : ViewModel() {

    /**
     * These mutable flows are module-internal, so the helper functions handed this view model can
     * set them; the public properties are read-only views.
     */
    internal val _walletState = MutableStateFlow(JackpotUiState())
    val walletState: StateFlow<JackpotUiState> = _walletState.asStateFlow()

    internal val _uiState = MutableStateFlow(JackpotBetUiState())
    val uiState: StateFlow<JackpotBetUiState> = _uiState.asStateFlow()

    internal val _marketState = MutableStateFlow(JackpotMarketState())
    val marketState: StateFlow<JackpotMarketState> = _marketState.asStateFlow()

    /**
     * loadMarket and loadWalletBalance return right after launching, so all four coroutines run
     * side by side and no fetch waits for an observer.
     */
    init {
        loadMarket()
        viewModelScope.launch {
            observeMarket(this@JackpotViewModel)
        }
        loadWalletBalance()
        viewModelScope.launch {
            observeWallet(this@JackpotViewModel)
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null, successMessage = null) }
    }

    fun loadWalletBalance() {
        viewModelScope.launch { fetchWalletBalance(this@JackpotViewModel) }
    }

    fun loadMarket() {
        viewModelScope.launch { fetchMarket(this@JackpotViewModel) }
    }

    /** Fetches the markets and the balance again, with the pull indicator turning meanwhile. */
    fun refresh() {
        viewModelScope.launch {
            // Within this one coroutine, the market fetch completes before the balance fetch
            // starts, and isRefreshing is cleared only after both return.
            _walletState.update { it.copy(isRefreshing = true) }
            fetchMarket(this@JackpotViewModel)
            fetchWalletBalance(this@JackpotViewModel)
            _walletState.update { it.copy(isRefreshing = false) }
        }
    }

    fun loadHistory() {
        viewModelScope.launch { fetchBetHistory(this@JackpotViewModel) }
    }

    /** Chooses the market the bet form places on; messages of an earlier market are dropped. */
    fun selectMarket(market: JackpotMarket) {
        _uiState.update { it.copy(selectedMarket = market, error = null, successMessage = null) }
    }

    fun setBetType(betType: String) {
        _uiState.update { it.copy(selectedBetType = betType) }
    }

    fun setBetInput(digit: String, amount: String) {
        _uiState.update {
            it.copy(
                digitInput = digit,
                amountInput = amount
            )
        }
    }

    fun placeBet() {
        val state = _uiState.value
        // With no market chosen, the call returns quietly and sets no error.
        val market: JackpotMarket = state.selectedMarket ?: return
        val amount = state.amountInput.toDoubleOrNull()
        val digit = state.digitInput

        // The first matching check sets its message and stops. For example, with a digit entered,
        // amount "5" fails the minimum, and "20000" fails the maximum before the balance is
        // compared.
        when {
            digit.isEmpty() -> {
                _uiState.update { it.copy(error = "Please enter a number") }
                return
            }

            amount == null || amount <= 0 -> {
                _uiState.update { it.copy(error = "Please enter a valid amount") }
                return
            }

            amount < 10 -> {
                _uiState.update { it.copy(error = "Minimum bet amount is ₹10") }
                return
            }

            amount > 10000 -> {
                _uiState.update { it.copy(error = "Maximum bet amount is ₹10,000") }
                return
            }

            amount > _walletState.value.walletBalance -> {
                _uiState.update {
                    // In an English locale, a balance of 1234.5 is shown as ₹1,234.50.
                    it.copy(error = "Insufficient wallet balance. Available: ₹${"%,.2f".format(_walletState.value.walletBalance)}")
                }
                return
            }
        }

        val betType = state.selectedBetType
        // Bet types match as exact strings. JODI with digit "7" is rejected, and a type that is
        // neither JODI nor SINGLE skips both length checks.
        if (betType == "JODI" && digit.length != 2) {
            _uiState.update { it.copy(error = "Jodi must be 2 digits (00-99)") }
            return
        }

        // ignoreCase = false keeps the match case-sensitive, so "single" gets no one-digit check.
        if (betType.equals("SINGLE", ignoreCase = false) && digit.length != 1) {
            _uiState.update { it.copy(error = "Single digit must be 1 digit (0-9)") }
            return
        }

        viewModelScope.launch {
            // submitBet gets the form state read at the start of placeBet and the parsed amount,
            // not a fresh read of _uiState.
            submitBet(this@JackpotViewModel, market, state, amount)
        }
    }
}
