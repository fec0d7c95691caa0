/*
 * Shows the state's error message once as a snackbar; with no message it does nothing.
 */
package app.ui.funds

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

/** One-time message from ViewModel. Clears after showing. */
suspend fun ViewModelMessageSnackbarEffect(
    viewModel: FundsViewModel,
    state: State<FundsUiState>,
    snackbarHostState: SnackbarHostState
) {
    state.value.errorMessage?.let { msg ->
        snackbarHostState.showSnackbar(msg)
        // Runs only after showSnackbar returns on dismissal, so the message stays in state while
        // on screen.
        viewModel.clearMessage()
    }
}
