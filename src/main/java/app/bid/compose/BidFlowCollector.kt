package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Feeds every event from the view model's event bus to a BidStateCollector built on the same view
 * model.
 */
class BidFlowCollector(private val viewModel: BidViewModel) {
    /**
     * Suspends until the collecting coroutine is cancelled or the event flow ends.
     */
    suspend operator fun CoroutineScope.invoke() =
        viewModel.eventBus.events.e.collect(BidStateCollector(viewModel))
}
