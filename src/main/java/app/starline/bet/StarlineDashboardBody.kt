/*
 * Wraps the starline content in a pull-to-refresh container that fills the screen inside the given
 * padding. Its refresh spinner follows isRefreshing.
 */
package app.starline.bet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

/**
 * Opt-in is required because PullToRefreshBox is marked experimental.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun StarlineDashboardBody(
    padding: PaddingValues,
    viewModel: StarlineViewModel,
    uiState: State<StarlineUiState>,
    starlines: List<StarlineTimeSlotResponse>,
    onStarlineClick: (Any?, Any?) -> Unit
) {
    // The refresh handler comes from BidGridChip with argument 1, while the retry path uses 2. It
    // is remembered per viewModel.
    PullToRefreshBox(
        isRefreshing = uiState.value.isRefreshing,
        onRefresh = remember(viewModel) { BidGridChip(viewModel, 1) },
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
    ) {
        PullRefreshContent(viewModel, uiState, starlines, onStarlineClick)
    }
}
