/*
 * Renders the jackpot dashboard as a pull-to-refresh container around a body that shows a spinner,
 * an error panel with retry, or payouts above a two-column market grid. DashboardContent builds a
 * DashboardBody inside the box content on each composition and passes it the same state, view
 * model and click handler. Every branch reads state.value during composition, so a change to
 * JackpotUiState recomposes the affected part.
 */
package jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ScreenContentLambda2
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import theme.EmptyTextColor
import theme.ErrorTextColor
import theme.ProgressColor
import theme.appButtonColors

class DashboardContent(
    private val state: State<JackpotUiState>,
    private val viewModel: JackpotViewModel,
    private val onMarketClick: (Any?, Any?) -> Unit
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // isRefreshing drives only the pull indicator. It is separate from isLoading, which the
        // body uses to swap its content for a spinner.
        val refreshing = state.value.isRefreshing
        // Keyed on viewModel, so recomposition reuses one callback instead of giving
        // PullToRefreshBox a new lambda each time.
        val onRefresh = remember(viewModel) { JackpotActionCallback(viewModel, 5) as () -> Unit }
        PullToRefreshBox(
            isRefreshing = refreshing,
            onRefresh = onRefresh,
            modifier = Modifier.fillMaxSize().padding(padding),
            content = { DashboardBody(state, viewModel, onMarketClick)(this) }
        )
    }
}

class DashboardBody(
    private val state: State<JackpotUiState>,
    private val viewModel: JackpotViewModel,
    private val onMarketClick: (Any?, Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        // Loading is checked before error, so a state with isLoading true and a non-null error
        // still shows only the spinner.
        if (state.value.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ProgressColor)
            }
        } else if (state.value.error != null) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Error: " + state.value.error,
                    color = ErrorTextColor,
                    textAlign = TextAlign.Center
                )
                Spacer(Modifier.height(16.dp))
                // Built like the refresh callback but with 6 instead of 5. It is remembered per
                // view model, so the error panel keeps the same instance across recompositions.
                val onRetry = remember(viewModel) { JackpotActionCallback(viewModel, 6) as () -> Unit }
                Button(
                    onClick = onRetry,
                    colors = appButtonColors(),
                    content = JackpotDashboardScreenComposables.retryButtonContent
                )
            }
        } else {
            Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
                // Payouts come only from the first market. With no markets the section still
                // renders, given an empty list.
                val payouts = state.value.markets.firstOrNull()?.payouts ?: emptyList()
                PayoutsSection(payouts)
                Spacer(Modifier.height(20.dp))
                if (state.value.markets.isNotEmpty()) {
                    // Keyed on the State holder rather than its value, so the grid content lambda
                    // stays the same while the market list changes underneath it.
                    val gridContent = remember(state, onMarketClick) { ScreenContentLambda2(11, state, onMarketClick) as LazyGridScope.() -> Unit }
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = gridContent
                    )
                } else {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            text = "No markets available",
                            color = EmptyTextColor,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}
