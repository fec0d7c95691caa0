/*
 * Shows the state's error message as a snackbar and, once it is dismissed, asks the view model to
 * clear it.
 */
package app.ui.funds

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

suspend fun ResultMessageSnackbarEffect(
    viewModel: FundsViewModel,
    state: State<FundsUiState>,
    snackbarHostState: SnackbarHostState
) {
    state.value.errorMessage?.let { msg ->
        snackbarHostState.showSnackbar(msg)
        viewModel.clearMessage()
    }
}
