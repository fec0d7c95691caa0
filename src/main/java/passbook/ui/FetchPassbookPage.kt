/*
 * Builds one PassbookUiState snapshot from the pager's loaded entries. It groups entries under
 * "Today", "Yesterday" or a formatted date label, sums today's credits and debits, and copies the
 * view and refresh flags unchanged. Nothing is cached, so the invoke operator must be called again
 * whenever the pager's items change.
 */
package passbook.ui

import app.common.DateLabels
import app.paging.Pagination
import app.common.PassbookDates
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.domain.model.TransactionDirection
import java.time.LocalDate

class FetchPassbookPage(
    private val source: Pagination<PassbookEntry>,
) {

    operator fun invoke(): PassbookUiState {
        val items = source.items
        // groupBy keeps labels in first-seen order, so sections follow the pager's item order; an
        // entry dated one day before today in PassbookDates.zone lands under "Yesterday".
        val groupedRows = items.groupBy { entry ->
            val entryDate = PassbookDates.parse(entry.createdAtIst)
            val today = LocalDate.now(PassbookDates.zone)
            when {
                entryDate == today -> "Today"
                entryDate == today.minusDays(1) -> "Yesterday"
                else -> entryDate.format(DateLabels.displayFormatter())
            }
        }
        // Only entries whose parsed date equals today count toward the totals, so earlier loaded
        // pages never affect them.
        val todayCredit = items
            .filter { it.direction == TransactionDirection.CREDIT }
            .filter { PassbookDates.parse(it.createdAtIst) == LocalDate.now(PassbookDates.zone) }
            .sumOf { it.amount }
        val todayDebit = items
            .filter { it.direction == TransactionDirection.DEBIT }
            .filter { PassbookDates.parse(it.createdAtIst) == LocalDate.now(PassbookDates.zone) }
            .sumOf { it.amount }

        return PassbookUiState(
            viewState = source.viewState,
            items = items,
            groupedTransactions = groupedRows,
            todayCredit = todayCredit,
            todayDebit = todayDebit,
            netChange = todayCredit - todayDebit,
            isRefreshing = source.isRefreshing,
        )
    }
}
