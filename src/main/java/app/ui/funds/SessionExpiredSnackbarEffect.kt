/*
 * Shows a fixed session-expired snackbar whenever the state's logout flag is set; the flag is only
 * read here, not reset.
 */
package app.ui.funds

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/** Show "Session expired" when ViewModel emits logout. */
suspend fun SessionExpiredSnackbarEffect(
    state: State<FundsUiState>,
    snackbarHostState: SnackbarHostState
) {
    if (state.value.logoutTrigger) {
        snackbarHostState.showSnackbar("Session expired. Please login again.")
    }
}
