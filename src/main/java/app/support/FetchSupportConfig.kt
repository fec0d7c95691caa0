/*
 * Loads the support contact settings from the view model's repository into its UI state. It first
 * marks the state as loading, then either copies the communication fields or stores the failure
 * message, ending loading in both cases.
 */
package app.support

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import kotlinx.coroutines.flow.update

suspend fun fetchSupportConfig(viewModel: SupportViewModel) {
    // Clearing error here keeps a message from an earlier failure off the screen while the new
    // request runs.
    viewModel._uiState.update { it.copy(isLoading = true, error = null) }
    when (val result = viewModel.repository.fetchAppConfig()) {
        is ApiResultSuccess -> {
            val c = result.data
            // takeIf turns blank strings such as "" or "  " into null, so the screen hides that
            // contact card instead of drawing an empty one.
            viewModel._uiState.update { it.copy(
                isLoading = false,
                error = null,
                supportAvailable = c.communication.supportAvailable,
                whatsappNumber = c.communication.whatsappNumber.takeIf { it.isNotBlank() },
                whatsappTemplate = c.communication.whatsappTemplate.takeIf { it.isNotBlank() },
                telegram = c.communication.telegram.takeIf { it.isNotBlank() },
                callNumber = c.communication.callNumber.takeIf { it.isNotBlank() },
                supportEmail = c.communication.supportEmail?.takeIf { it.isNotBlank() },
                supportTimings = c.communication.supportTimings?.takeIf { it.isNotBlank() }
            ) }
        }
        is ApiFailure -> {
            viewModel._uiState.update { it.copy(isLoading = false, error = result.message) }
        }
    }
}
