/*
 * Builds the SP Motor bet screen from a caller-supplied SpMotorUiState as a top bar with a
 * suffixed title and a session selector. The selector reads the session and both availability
 * flags straight from uiState. It reports choices back through the view model handler, so a new
 * selection shows only after the caller passes in an updated uiState.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorUiState
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorSessionSelector
import theme.AppColors

@Composable
fun SpMotorBetScreenContent(
    title: String,
    onBack: () -> Unit,
    uiState: SpMotorUiState,
    viewModel: SpMotorViewModel
) {
    Column(
        modifier = Modifier
            .background(AppColors.Background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The suffix turns a title such as "Day" into "Day ( SP Motor )".
        MatkaTopBar(title = "$title ( SP Motor )", onBack = onBack)
        // The kind 0 handler only replaces the session in the view model state. canSelectClose is
        // fed from uiState.isCloseAvailable.
        SpMotorSessionSelector(
            selectedSession   = uiState.session,
            canSelectOpen     = uiState.isOpenAvailable,
            canSelectClose    = uiState.isCloseAvailable,
            onSessionSelected = SpMotorActionHandler(viewModel, 0)
        )
    }
}
