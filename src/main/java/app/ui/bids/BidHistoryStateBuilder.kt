/*
 * Turns the loaded pagination and a chosen filter into the bid history screen state. It keeps the
 * filtered list and a date-grouped map side by side.
 */
package app.ui.bids

import app.paging.IstDateFormatter
import app.paging.Pagination
import com.dorvatec.sattamatka.domain.model.BetHistoryItem

fun buildBidHistoryState(
    pagination: Pagination<BetHistoryItem>,
    selectedFilter: BidFilter
): BidHistoryUiState {
    val source = pagination.items
    val filtered = when (selectedFilter) {
        BidFilter.ALL -> source
        // Matches are exact string comparisons, so items with any other session type or status
        // show up only under ALL.
        BidFilter.OPEN -> source.filter { it.sessionType == "OPEN" }
        BidFilter.CLOSE -> source.filter { it.sessionType == "CLOSE" }
        BidFilter.WON -> source.filter { it.status == "WON" }
        BidFilter.LOST -> source.filter { it.status == "LOST" }
    }
    // groupBy keeps first-seen order for keys and items, so groups follow the order of the
    // pagination's items.
    val grouped = filtered.groupBy { IstDateFormatter.formatDateKey(it.createdAtIst) }
    return BidHistoryUiState(
        pagination = pagination,
        selectedFilter = selectedFilter,
        filteredItems = filtered,
        groupedBets = grouped
    )
}
