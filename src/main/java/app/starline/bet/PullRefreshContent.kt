/*
 * Shows a centred progress spinner while loading, an error view with a retry action when an error
 * message is set, or else a padded lazy list of time slots. It is laid out inside the caller's
 * box.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

import app.bid.compose.BidListBuilder2
import app.ui.theme.AccentColor

@Composable
fun BoxScope.PullRefreshContent(
    viewModel: StarlineViewModel,
    uiState: State<StarlineUiState>,
    starlines: List<StarlineTimeSlotResponse>,
    onStarlineClick: (Any?, Any?) -> Unit
) {
    // The branches are tested in order, so loading wins over an error. The list appears only when
    // neither holds.
    when {
        uiState.value.isLoading -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(color = AccentColor)
            }
        }

        uiState.value.errorMessage != null -> {
            // The !! holds because this branch runs only after errorMessage was found non-null.
            // The retry handler is kept across recompositions until viewModel changes.
            errorDisplay(
                message = uiState.value.errorMessage!!,
                onRetry = remember(viewModel) { BidGridChip(viewModel, 2) }
            )
        }

        else -> {
            // The content is remembered against the uiState holder itself, not its value. A new
            // starlines list or click handler rebuilds it, but a changed state value does not.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = remember(uiState, starlines, onStarlineClick) {
                    BidListBuilder2(starlines, uiState, onStarlineClick)
                }
            )
        }
    }
}
