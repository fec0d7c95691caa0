/*
 * Shows a fixed snackbar while the state flags a submitted deposit request; the flag is only read
 * here, never reset.
 */
package app.ui.funds

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/** Show success when deposit request was submitted. */
suspend fun DepositSubmittedSnackbarEffect(
    state: State<FundsUiState>,
    snackbarHostState: SnackbarHostState
) {
    if (state.value.isDepositSuccess) {
        snackbarHostState.showSnackbar("Deposit request submitted successfully")
    }
}
