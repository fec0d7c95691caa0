/*
 * Re-reads the support settings for a pull-to-refresh. It sets isRefreshing instead of isLoading,
 * so the current contact cards stay on screen while the request runs. On success it replaces the
 * fields and clears error; on failure it stores the message.
 */
package app.support

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import kotlinx.coroutines.flow.update

suspend fun refreshSupportConfig(viewModel: SupportViewModel) {
    // Error is left as it is until the result arrives, so an earlier message stays visible during
    // the refresh.
    viewModel._uiState.update { it.copy(isRefreshing = true) }
    when (val result = viewModel.repository.fetchAppConfig()) {
        is ApiResultSuccess -> {
            val c = result.data
            // Blank values become null exactly as in the first load, so both paths leave the state
            // in the same shape.
            viewModel._uiState.update { it.copy(
                isRefreshing = false,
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
            viewModel._uiState.update { it.copy(isRefreshing = false, error = result.message) }
        }
    }
}
