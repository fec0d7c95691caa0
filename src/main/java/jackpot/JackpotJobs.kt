package jackpot

import app.network.ApiResult
import app.serialization.mapErrorMessage
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import jackpot.ui.JackpotBetUiState
import kotlinx.coroutines.flow.update

/** Fetches the jackpot markets into the market state; a failure keeps the markets already known. */
suspend fun fetchMarket(viewModel: JackpotViewModel) {
    viewModel._marketState.update { it.copy(isLoading = true, error = null) }
    when (val result = viewModel.jackpotRepository.getMarkets()) {
        is ApiResult.Success -> viewModel._marketState.update { JackpotMarketState(markets = result.data, isLoading = false) }
        is ApiResult.Failure -> viewModel._marketState.update { it.copy(isLoading = false, error = mapErrorMessage(result.message)) }
    }
}

/**
 * Mirrors the market state into the screens' state for as long as the view model lives. The
 * full-screen loading shows only while no market is known, and the market chosen for a bet is
 * replaced by its latest version, so a market that closes meanwhile shows as closed.
 */
suspend fun observeMarket(viewModel: JackpotViewModel) {
    viewModel._marketState.collect { state ->
        viewModel._walletState.update { it.copy(markets = state.markets, isLoading = state.isLoading && state.markets.isEmpty(), error = state.error) }
        viewModel._uiState.update { bet ->
            bet.copy(selectedMarket = bet.selectedMarket?.let { chosen -> state.markets.find { it.marketId == chosen.marketId } ?: chosen })
        }
    }
}

/** Mirrors the shared wallet balance into the screens' state for as long as the view model lives. */
suspend fun observeWallet(viewModel: JackpotViewModel) {
    viewModel.walletManager.walletState.collect { wallet ->
        viewModel._walletState.update { it.copy(walletBalance = wallet.balance) }
    }
}

/** Fetches the wallet balance into the shared balance holder; a failure keeps the last balance. */
suspend fun fetchWalletBalance(viewModel: JackpotViewModel) {
    val result = viewModel.walletRepository.fetchWalletBalance()
    if (result is ApiResult.Success) viewModel.walletManager.updateBalance(result.data.toDouble())
}

/**
 * Places the validated bet of the form on the market. On acceptance the number is cleared for the
 * next bet, the success message carries the potential win ("Win amount: ...") and the balance is
 * fetched again; on refusal the server's message becomes the error.
 */
suspend fun submitBet(viewModel: JackpotViewModel, market: JackpotMarket, state: JackpotBetUiState, amount: Double) {
    viewModel._uiState.update { it.copy(isLoading = true, error = null, successMessage = null) }
    val request = JackpotPlaceBetRequest(market.marketId, state.selectedBetType, state.digitInput, amount)
    when (val result = viewModel.jackpotRepository.placeBet(request)) {
        is ApiResult.Success -> {
            val bet = result.data
            viewModel._uiState.update {
                it.copy(isLoading = false, digitInput = "", successMessage = "Bet placed: ${bet.betTypeDisplay} ${bet.betNumber}. Win amount: ${bet.potentialWin}")
            }
            fetchWalletBalance(viewModel)
        }
        is ApiResult.Failure -> viewModel._uiState.update { it.copy(isLoading = false, error = mapErrorMessage(result.message)) }
    }
}

/** Fetches the user's latest jackpot bets for the history, newest first. */
suspend fun fetchBetHistory(viewModel: JackpotViewModel) {
    viewModel._walletState.update { it.copy(isHistoryLoading = true, historyError = null) }
    when (val result = viewModel.jackpotRepository.getBetHistory(0, 50)) {
        is ApiResult.Success -> viewModel._walletState.update { it.copy(isHistoryLoading = false, jackpots = result.data.bets) }
        is ApiResult.Failure -> viewModel._walletState.update { it.copy(isHistoryLoading = false, historyError = mapErrorMessage(result.message)) }
    }
}
