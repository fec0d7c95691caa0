package passbook.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import components.PassbookPageErrorItem
import components.PassbookPageLoadingItem
import app.paging.BidDetailsState

/**
 * Pagination slot at the end of the list. Depending on [pagination] it shows
 * the page item, starts loading the next page once via [LaunchedEffect]
 * when the list is not empty, shows an error card with a retry action, or
 * the end-of-list item when the list is not empty.
 */
@Composable
internal fun LazyItemScope.PassbookPaginationItem(
    pagination: BidDetailsState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    isEmptyList: Boolean
) {
    when {
        // Branches are checked in order; a Paged state with endReached never reaches the load-more
        // branch.
        pagination is BidDetailsState.Paged -> when {
            pagination.endReached -> {
                if (!isEmptyList) {
                    EndOfListIndicator()
                }
            }
            !isEmptyList -> {
                // The Unit key runs the effect once per time this item enters composition, not on
                // each recomposition.
                LaunchedEffect(Unit) { onLoadMore() }
            }
            else -> {
                // Empty list: nothing is shown and no page is requested.
            }
        }
        pagination is BidDetailsState.Failure -> PassbookPageErrorItem(
            null,
            message = pagination.message,
            onRetry = onRetry
        )
        // Idle with a non-empty list also shows the end-of-list item.
        pagination == BidDetailsState.Idle -> {
            if (!isEmptyList) {
                EndOfListIndicator()
            }
        }
    }
}
