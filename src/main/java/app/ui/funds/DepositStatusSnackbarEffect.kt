/*
 * Reports the outcome of a deposit confirmation as a snackbar, then resets every confirmation
 * field in the view model's state flow. showSnackbar suspends until the snackbar is dismissed, so
 * the reset happens only after the message is gone.
 */
package app.ui.funds

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

/**
 * Shows a snackbar for the current depositConfirmStatus, then clears it.
 */
suspend fun DepositStatusSnackbarEffect(
    viewModel: FundsViewModel,
    state: State<FundsUiState>,
    snackbarHostState: SnackbarHostState
) {
    // With no status there is nothing to show, and the state is left untouched.
    val status = state.value.depositConfirmStatus ?: return

    // A status other than these three shows nothing but is still cleared below.
    when (status) {
        "SUCCESS" -> snackbarHostState.showSnackbar("Deposit successful! Wallet updated.")
        "PENDING" -> snackbarHostState.showSnackbar("Deposit submitted. Awaiting verification.")
        "FAILED"  -> snackbarHostState.showSnackbar(state.value.depositConfirmMessage ?: "Deposit failed")
    }

    // Clear the confirm status once handled
    viewModel.uiStateFlow.update {
        it.copy(
            depositConfirmTxnId = null,
            depositConfirmStatus = null,
            depositConfirmMessage = null,
            isDepositConfirming = false
        )
    }
}
