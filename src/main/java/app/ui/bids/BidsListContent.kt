package app.ui.bids

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.paging.BidDetailsState
import passbook.ui.ListHeaderItem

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
     * list headers, no spacers and a win history loader.
     */
    override operator fun invoke(scope: LazyListScope) { when (variant) {
        0 -> {
            sections.forEach { (date, transactions) ->
                scope.item(key = "header_$date") { SectionHeaderItem(date) }
                // Keys come from betId, so a betId repeated anywhere in the list makes the lazy
                // list fail on duplicate keys.
                scope.items(transactions, key = { it.betId }) { transaction -> ItemContentLambda(transaction = transaction) }
                scope.item(key = "spacer_$date") { PrimaryHandler.BidsSpacerParts.spacer() } } // Pagination Loader
            // Added once after all sections, so it stays last even when sections is empty.
            scope.item(key = "pagination_loader") { BidHistoryListItem(pageLoader,  onLoadMore, onRetry) }
        }
        else -> {
            sections.forEach { (date, transactions) -> scope.item(key = "header_$date") { ListHeaderItem(transactions, 1, date) }
                scope.items(transactions, key = { it.betId }) { bet -> ItemContentLambda(transaction = bet) } } // Pagination Loader
            scope.item(key = "pagination_loader") { WinHistoryItemContent(pageLoader, onLoadMore, onRetry) } }
    } }

}
