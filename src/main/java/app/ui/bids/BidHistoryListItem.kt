/*
 * Renders one list item from a BidDetailsState: Loading not yet in progress requests stats,
 * Loading in progress shows a loading indicator, Error shows its message with retry, and any other
 * state draws nothing.
 */
package app.ui.bids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.paging.BidDetailsState
import app.ui.navigation.BetResultState

/** Lazy list item reflecting the bid details loading state. */
internal fun bidHistoryListItem(
    state: BidDetailsState,
    onEnsureAllStats: () -> Unit,
    onRetryStats: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    when (state) {
        is BidDetailsState.Loading ->
            if (!state.inProgress) {
                // Keyed on Unit, so the request runs once per entry into composition, not on every
                // recomposition.
                LaunchedEffect(Unit) { onEnsureAllStats() }
            } else {
                BetResultState.LoadingIndicator()
            }
        is BidDetailsState.Error ->
            BetResultState.ErrorMessage(
                message = state.message,
                onRetry = onRetryStats
            )
        else -> Unit
    }
}
