package passbook.ui

import androidx.compose.foundation.lazy.LazyListScope
import passbook.ui.BetRowModel
import app.paging.BidDetailsState
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import app.bid.compose.NullResultLambda

/**
 * Content of the passbook lazy column, in render order:
 * 1. The filter bar (always present)
 * 2. The empty placeholder OR, when not empty, every group of
 * `header → N row items`
 * 3. The pagination slot at the end of the list
 */
internal class PassbookListContent(
    private val showEmpty: Boolean,
    private val groupedItems: Map<String, List<PassbookEntry>>,
    private val filterState: BetRowModel,
    private val onFilterChanged: (BetRowModel) -> Unit,
    private val onRowClick: (PassbookEntry) -> Unit,
    private val pagination: BidDetailsState,
    private val onLoadMore: () -> Unit,
    private val onRetry: () -> Unit
) : kotlin.Function1<LazyListScope, Unit> {

    /**
     * Keys must be unique across the whole list, so the fixed keys must never equal a row id or a
     * "header_" key.
     */
    override fun invoke(scope: LazyListScope) {
        // --- Filter bar (always) ----------------------------------------------
        scope.item(key = "filters") {
            FilterChipsRow(
                filterState,
                onFilterChanged
            )
        }

        // --- Body: empty placeholder OR sectioned rows ------------------------
        if (showEmpty) {
            // The empty item gets the filter so it can reflect the current selection instead of a
            // generic message.
            scope.item(key = "filter_empty") { PassbookEmptyState(filterState) }
        } else {
            // Groups render in the map's iteration order, so the caller's map must already be
            // sorted.
            for ((label, items) in groupedItems) {
                // The label is part of the key, so two groups with the same label cannot exist;
                // map keys are unique anyway.
                scope.item(key = "header_$label") { PassbookSectionHeaderItem(label, items) }
                // Row ids serve as keys, so one id appearing in two groups makes the lazy list
                // throw.
                scope.items(
                    items.size,
                    key = { items[it].id },
                    contentType = { NullResultLambda(items[it]) },
                    itemContent = { index -> TransactionCard(items[index]) { onRowClick(items[index]) } }
                )
            }
        }

        // --- Pagination slot --------------------------------------------------
        scope.item(key = "pagination") {
            // The empty flag is passed on so the slot neither requests a page nor shows the end
            // marker for an empty list.
            PassbookPaginationItem(
                pagination = pagination,
                onLoadMore = onLoadMore,
                onRetry = onRetry,
                isEmptyList = showEmpty
            )
        }
    }
}
