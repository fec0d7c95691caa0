/*
 * Fetches a market's state by id and copies its open and close availability into the UI state; a
 * failed fetch leaves the state unchanged.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel

private suspend fun refreshMarketState(viewModel: SpMotorViewModel, marketId: Long) {
    when (val result = viewModel.bidHistoryRepository.fetchMarketState(marketId)) {
        is app.network.ApiResult.Success -> {
            val marketState = result.data
            // Open wins when both are allowed; when neither is, the current session label is kept.
            val newLabel = when {
                marketState.canBetOpen -> "OPEN"
                marketState.canBetClose -> "CLOSE"
                else -> viewModel.uiState.session
            }
            viewModel.updateState(
                viewModel.uiState.copy(
                    session = newLabel,
                    isOpenAvailable = marketState.canBetOpen,
                    isCloseAvailable = marketState.canBetClose
                )
            )
        }
        is app.network.ApiResult.Failure -> Unit
    }
}
