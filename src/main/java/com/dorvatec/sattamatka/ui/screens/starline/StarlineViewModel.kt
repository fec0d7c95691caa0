/*
 * Drives the Starline screen through three state flows: games with wallet balance and payouts, the
 * bet form, and bet history. Each mutable flow is also exposed as a JVM field for the helper
 * functions called from here. Games and bet history load on the IO dispatcher. The balance follows
 * the wallet manager's shared flow for as long as the view model lives.
 */
package com.dorvatec.sattamatka.ui.screens.starline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import starline.StarlineRepository
import app.starline.bet.BetUiState
import app.starline.bet.RefreshStateCoroutine
import app.starline.bet.StarlineHistoryUiState
import app.starline.bet.StarlineUiState
import app.starline.bet.applyPayouts
import app.starline.bet.loadBetHistory
import app.starline.bet.loadStarlineGames
import balance.BalanceUpdater
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StarlineViewModel @Inject constructor(
    val starlineRepository: StarlineRepository,
    internal val walletManager: BalanceUpdater
) : ViewModel() {


    private val _gamesState = MutableStateFlow(StarlineUiState())
    val gamesStateFlow: StateFlow<StarlineUiState> = _gamesState.asStateFlow()
    @JvmField val gamesState = _gamesState

    private val _betState = MutableStateFlow(BetUiState())
    val betStateFlow: StateFlow<BetUiState> = _betState.asStateFlow()
    @JvmField val betState = _betState

    private val _walletState = MutableStateFlow(StarlineHistoryUiState())
    val walletStateFlow: StateFlow<StarlineHistoryUiState> = _walletState.asStateFlow()
    @JvmField val walletState = _walletState

    /** Payout multiplier of each bet type, as the server's game types list it. */
    internal var gameRates: Map<String, Double> = emptyMap()

    init {
        loadGames()
        // Each wallet update copies only its balance into the games state. Other game fields are
        // left untouched.
        viewModelScope.launch { walletManager.walletState.collect { w -> _gamesState.update { it.copy(walletBalance = w.balance) } } }
    }

   
    fun fetchWalletData(isRefresh: Boolean) {
        // A refresh drops the loaded bets and allows paging again
        if (isRefresh) {
            _walletState.update { it.copy(bets = emptyList(), hasMore = true) }
        }
        // The snapshot is taken after the reset, so a refresh always reads hasMore as true.
        val currentState = _walletState.value
        // A non-refresh call with no more pages returns without launching anything.
        if (!currentState.hasMore && !isRefresh) return
        // A refresh restarts at page 0, and otherwise the stored page is passed on. The current
        // page is read once here, before the background load starts.
        viewModelScope.launch(Dispatchers.IO) { loadBetHistory(if (isRefresh) currentState.copy(currentPage = 0) else currentState, isRefresh) }
    }

    fun loadMoreBetHistory() {
        viewModelScope.launch(block = RefreshStateCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun loadGames() {
        viewModelScope.launch(Dispatchers.IO) { loadStarlineGames() }
    }

    fun onGameTypeChanged() = applyPayouts()

    fun setBetAmount(amount: String) {
        // Only all-digit or empty text is stored. For example, "150" is kept, while "15a" or "-5"
        // is ignored and the previous text stays. isDigit also accepts non-ASCII Unicode digits.
        if (amount.all { it.isDigit() } || amount.isEmpty()) {
            _betState.update { it.copy(amountText = amount) }
        }
    }

    fun clearBetForm() {
        // Only the message is cleared here. The amount, slot and rate stay as they were.
        _betState.update { it.copy(message = null) }
    }

    fun updatePayout() {
        val payouts = _gamesState.value.payouts
        val slot = _betState.value.selectedSlot
        // The first entry whose slot equals the selected one gives its payout, or its fallback
        // when the payout is null. For example, a null payout with a fallback of 9.5 gives 9.5.
        // When no entry matches, the rate is 0.0.
        val p = payouts.find { it.slot == slot }?.let { it.payout ?: it.fallbackPayout } ?: 0.0
        _betState.update { it.copy(rate = p) }
    }
}
