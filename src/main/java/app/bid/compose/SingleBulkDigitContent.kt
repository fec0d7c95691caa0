/*
 * Draws the Single Bulk screen header. It shows a top bar titled with a " ( Single Bulk )" suffix,
 * then a session selector bound to the current BidUiState. The content lambda is passed as the
 * bar's onBack action rather than composed as content. The selector reads its name, active and
 * enabled flags from the state, so it recomposes when those change.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

class SingleBulkDigitContent(
    val title: String,
    val content: () -> Unit,
    val viewModel: BidViewModel,
    val uiState: State<BidUiState>
) {

    @Composable
    operator fun invoke() {

        Column(
            modifier = Modifier.background(AppColors.Background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The top bar comes first in the column, so the session selector always sits below it.
            MatkaTopBar(
                title = "$title ( Single Bulk )",
                onBack = content
            )
            // Reactive state
            val state = uiState.value
            val vm = viewModel

            // The same three state flags feed the selector as in the entry grid, which keeps
            // session display consistent between both screens.
            BidSessionSelector(
                sessionName = state.sessionName,
                sessionActive = state.sessionActive,
                sessionEnabled = state.sessionEnabled,
                onSessionChange = remember(vm) {
                    // Session changes go to the SESSION field, as in the entry grid; the
                    // handler is remembered per view model.
                    buildBidInputHandler(vm, BidInputField.SESSION)
                }
            )
        }
    }


}
