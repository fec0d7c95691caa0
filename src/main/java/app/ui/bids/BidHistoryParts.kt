package app.ui.bids

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.auth.state.ScreenComposableLambda
import app.dialog.NavHostComposables
import app.paging.BidDetailsState
import app.paging.LoadError
import app.paging.LoadStatus
import app.paging.Pagination

/** Top bar of the bid history: title and a back arrow (the shared top-bar content, kind 6). */
@Composable
fun BidHistoryTopBar(onBack: () -> Unit) {
    ScreenComposableLambda(6, onBack).invoke(currentComposer, 0)
}

/** Placeholder rows while the first page loads: a date stub, then skeleton cards. */
fun LazyListScope.SkeletonItems() {
    item(content = BidHistoryComposables.bidHistoryPlaceholder)
    items(6, itemContent = BidHistoryComposables.bidHistoryItems)
}

/** One chip per BidFilter, in enum order (the shared chip content, kind 1). */
fun LazyListScope.FilterChipItems(selected: BidFilter, onSelect: (BidFilter) -> Unit) {
    items(BidFilter.entries.size) { index ->
        NavHostComposables(BidFilter.entries, selected, onSelect, 1).invoke(this, index)
    }
}

/**
 * Whole-screen status of a paged list: loading, failed or empty only while nothing is loaded;
 * once items are in, the list itself shows the state of later pages.
 */
val Pagination<*>.status: LoadStatus
    get() {
        val state = viewState
        return when {
            items.isNotEmpty() -> LoadStatus.Idle
            state is BidDetailsState.Error -> LoadError(state.message)
            state == BidDetailsState.Initial || (state is BidDetailsState.Loading && state.inProgress) -> LoadStatus.Loading
            else -> LoadStatus.Empty
        }
    }
