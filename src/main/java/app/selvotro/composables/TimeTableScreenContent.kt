package app.selvotro.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.navigation.MarketLazyListContent
import theme.AppColors

/**
 * The time table body: a spinner on the first load, the error view with retry when nothing could
 * be loaded, the empty view, or the table (MarketLazyListContent's time table kind). Markets loaded
 * earlier stay on screen when a reload fails.
 */
@Composable
fun TimeTableScreenContent(state: TimeTableUiState, onRetry: () -> Unit, modifier: Modifier) {
    val current = rememberUpdatedState(state)
    val error = state.error
    when {
        state.isLoading && state.markets.isEmpty() ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.progress)
            }
        error != null && state.markets.isEmpty() -> ErrorState(error, onRetry, modifier)
        state.markets.isEmpty() -> EmptyState(modifier)
        else -> LazyColumn(
            modifier = modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(current) { MarketLazyListContent(current, 2) }
        )
    }
}
