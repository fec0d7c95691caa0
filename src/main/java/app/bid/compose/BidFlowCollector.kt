package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import kotlinx.coroutines.CoroutineScope
import wallet.WalletRepository

/**
 * Feeds every wallet update of the view model's balance updater to a BidStateCollector built on the same view
 * model.
 */
class BidFlowCollector(private val viewModel: BidViewModel) {
    /**
     * Suspends until the collecting coroutine is cancelled or the event flow ends.
     */
    suspend operator fun CoroutineScope.invoke() =
        WalletRepository.states(viewModel.balanceUpdater).collect(BidStateCollector(viewModel))
}
