/*
 * Wraps the Starline history body in pull-to-refresh, driven by the refreshing flag in the shared
 * UI state. The box fills the space inside the padding it receives, and StarlineRefreshBoxContent
 * draws its body from the same tab, state, view model and items.
 */
package app.starline.bet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

internal class StarlinePaddedContent(
    private val selectedTab: MutableIntState,
    private val uiState: State<StarlineHistoryUiState>,
    private val viewModel: StarlineViewModel,
    private val items: List<Any?>
) : @Composable (PaddingValues) -> Unit {
    @Composable @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    override fun invoke(values: PaddingValues) {
        // Reading uiState.value here subscribes this call to state changes, so a new isRefreshing
        // value recomposes the box.
        val state = uiState.value
        val isRefreshing = state.isRefreshing

        // Pulling down calls a StarlineBetAction built with the view model and action id 3; the
        // indicator shows while isRefreshing stays true.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = StarlineBetAction(viewModel, 3),
            modifier = Modifier.fillMaxSize().padding(values)
        ) {
            StarlineRefreshBoxContent(selectedTab, uiState, viewModel, items)(this)
        }
    }

}
