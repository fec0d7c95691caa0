/*
 * Renders the top of a bid screen as one column with a top bar, a session selector and an optional
 * status line. The column reads its values from state holders on every call, so a change to bid
 * state, the message or the error flag recomposes it. Session picks go to the view model's
 * selectSession, and the back action calls onClose. The message and the error flag belong to the
 * caller, and this class only reads them.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import theme.AppColors

/**
 * Content of the Sangam bet screen: top bar, session selector and an optional status message.
 */
class TopBarContent(
    private val title: String,
    private val subtitle: String,
    private val onClose: () -> Unit,
    private val viewModel: BidViewModel,
    private val bidState: State<BidUiState>,
    private val messageState: MutableState<String>,
    private val isError: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.background(AppColors.Background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title joins both strings with spaced parentheses, so "Sangam" and "Open" give
            // "Sangam ( Open )".
            MatkaTopBar(
                title = "$title ( $subtitle )",
                onBack = onClose
            )

            // Reading the value here subscribes this composition to bid state, so the selector's
            // session and its open and close enablement stay current.
            val state = bidState.value
            SessionSelectorRow(
                session = state.session,
                isOpenEnabled = state.canBetOpen,
                isCloseEnabled = state.canBetClose,
                onSessionChange = { newSession -> viewModel.selectSession(newSession) }
            )

            // An empty message hides the line completely. Otherwise the error flag picks between
            // the error and success text colours.
            if (messageState.value.isNotEmpty()) {
                Text(
                    text = messageState.value,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = if (isError.value) AppColors.ErrorText else AppColors.SuccessText,
                    style = MaterialTheme.typography.bodyMedium,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
