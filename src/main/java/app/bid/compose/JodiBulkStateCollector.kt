package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel
import app.network.ApiFailure
import app.network.ApiResultSuccess

/**
 * Fetches the state of the given market and updates whether betting on the close session is allowed.
 */
internal suspend fun JodiBulkStateCollector(viewModel: JodiBulkViewModel, marketId: Long) {
    when (val result = viewModel.repository.fetchMarketState(marketId)) {
        is ApiResultSuccess -> {
            val market = result.value
            // Only canBetClose is taken from the fetched market. Every other field is copied
            // unchanged from the current view model state.
            viewModel.updateState(viewModel.state.copy(canBetClose = market.canBetClose))
        }
        is ApiFailure -> {
            // Keep existing state on failure
        }
    }
}
