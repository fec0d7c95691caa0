package app.ui.bids

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.paging.BidDetailsState
import com.dorvatec.sattamatka.domain.model.Bet
import composables.SectionHeader

// Extracted LazyListScope lambda for UI content rendering
class BidsListContent(
    private val sections: Map<String, List<Bet>>,
    private val pageLoader: BidDetailsState,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit,
    private val variant: Int,
) : Function1<LazyListScope, Unit> {
    /**
     * Variant 0 renders dated sections with spacers and a bid history loader; any other value uses
     * section headers, no spacers and the same pagination loader.
     */
    override operator fun invoke(scope: LazyListScope) { when (variant) {
        0 -> {
            sections.forEach { (date, transactions) ->
                scope.item(key = "header_$date") { DateHeader(date) }
                // Keys come from betId, so a betId repeated anywhere in the list makes the lazy
                // list fail on duplicate keys.
                scope.items(transactions.size, key = { transactions[it].betId }) { ItemContentLambda(transactions, 0).invoke(this, it, currentComposer, 0) }
                scope.item(key = "spacer_$date", content = BidHistoryComposables.bidHistorySpacer) } // Pagination Loader
            // Added once after all sections, so it stays last even when sections is empty.
            scope.item(key = "pagination_loader", content = bidHistoryListItem(pageLoader,  onLoadMore, onRetry))
        }
        else -> {
            sections.forEach { (date, transactions) -> scope.item(key = "header_$date") { SectionHeader(date, transactions.size) }
                scope.items(transactions.size, key = { transactions[it].betId }) { ItemContentLambda(transactions, 9).invoke(this, it, currentComposer, 0) } } // Pagination Loader
            scope.item(key = "pagination_loader", content = bidHistoryListItem(pageLoader, onLoadMore, onRetry)) }
    } }

}
