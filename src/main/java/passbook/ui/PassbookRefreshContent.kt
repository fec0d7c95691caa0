/*
 * Turns the screen's state holders into plain values and stable callbacks for PassbookContent,
 * with each callback writing back into the filter, the selected row or the view model.
 */
package passbook.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import com.dorvatec.sattamatka.domain.model.PassbookEntry

/**
 * Content of the passbook's pull-to-refresh box. Reads the current filter
 * and UI state and passes the list data and the remembered callbacks on
 * to [PassbookContent].
 */
@Composable
internal fun BoxScope.PassbookRefreshContent(
    passbook: Map<String, List<PassbookEntry>>,
    viewModel: PassbookViewModel,
    filterState: MutableState<BetRowModel>,
    uiState: State<PassbookUiState>,
    selectedRow: MutableState<PassbookEntry?>
) {
    val filter = filterState.value
    // remember without keys keeps one lambda across recompositions, so PassbookContent receives an
    // unchanged callback each time.
    val onFilterChanged = remember { { newFilter: BetRowModel -> filterState.value = newFilter } }
    val pagination = uiState.value.viewState
    // Keyed on viewModel, so a new view model instance gets a fresh lambda instead of one that
    // calls the old instance.
    val onLoadMore = remember(viewModel) { { viewModel.loadMore() } }
    val onRowClick = remember { { row: PassbookEntry -> selectedRow.value = row } }
    val onRetry = remember(viewModel) { { viewModel.retry() } }
    // The last argument is true only when the map has no groups; a group key that holds an empty
    // list still counts as not empty.
    PassbookContent(
        passbook,
        filter,
        onFilterChanged,
        pagination,
        onLoadMore,
        onRowClick,
        onRetry,
        passbook.isEmpty()
    )
}
