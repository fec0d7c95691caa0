/*
 * Chooses what the history body shows from the current UI state: a full-screen spinner, an error
 * view with retry, an empty-state message or the bet list. The when branches are checked in order,
 * so loading or an error only takes over the screen while no bets are held; once bets exist, the
 * list stays in place.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.navigation.ScreenListBuilder
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import theme.AppColors

internal class StarlineRefreshBoxContent(
    private val selectedTab: MutableIntState,
    private val uiState: State<StarlineHistoryUiState>,
    private val viewModel: StarlineViewModel,
    private val items: List<Any?>
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        val state = uiState.value
        val isLoading = state.isLoading
        val bets = state.bets
        val errorMessage = state.errorMessage
        // Example: isLoading true with zero bets shows only the spinner, but isLoading true with
        // three bets skips ahead to the list branches.
        when {
            isLoading && bets.isEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = AppColors.primary)
                }
            }

            errorMessage != null && bets.isEmpty() -> {
                // Retry is a StarlineBetAction built with the view model and action id 4.
                errorDisplay(errorMessage, StarlineBetAction(viewModel, 4))
            }

            // Tab 1 shows its own empty state when the filtered list is empty
            items.isEmpty() && selectedTab.intValue == 1 -> emptyWinsDisplay()
            // This branch is checked after the tab 1 case, so on any other tab an empty items list
            // with some bets present falls through to the list, which then has no rows.
            bets.isEmpty() -> emptyHistoryDisplay()
            else -> {
                // The rows come from a ScreenListBuilder given id 5, the items, the state and the
                // view model, with 16 dp outer padding and 12 dp gaps between rows.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = ScreenListBuilder(5, items, uiState, viewModel)

                )
            }
        }
    }

}
