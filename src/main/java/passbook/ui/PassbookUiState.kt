/*
 * Immutable screen state for the passbook. The default values describe an empty initial screen
 * with zero totals and no refresh in progress.
 */
package passbook.ui

import app.paging.BidDetailsState
import com.dorvatec.sattamatka.domain.model.PassbookEntry

data class PassbookUiState(
    val viewState: BidDetailsState = BidDetailsState.Initial,
    val items: List<PassbookEntry> = emptyList(),
    val groupedTransactions: Map<String, List<PassbookEntry>> = emptyMap(),
    val todayCredit: Double = 0.0,
    val todayDebit: Double = 0.0,
    val netChange: Double = 0.0,
    val isRefreshing: Boolean = false
)
