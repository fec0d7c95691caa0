/*
 * Holds the bid history screen state. Its defaults give empty lists and maps under the ALL filter.
 */
package app.ui.bids

import app.paging.Pagination
import com.dorvatec.sattamatka.domain.model.BetHistoryItem

data class BidHistoryUiState(
    val pagination: Pagination<BetHistoryItem> = Pagination(),
    val selectedFilter: BidFilter = BidFilter.ALL,
    val filteredItems: List<BetHistoryItem> = emptyList(),
    val groupedBets: Map<String, List<BetHistoryItem>> = emptyMap()
)
