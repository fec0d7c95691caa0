package app.notify.permission

import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Copies a stored notification flag into the view model: with status 0 the "prompt answered" flag,
 * with any other status the "notifications allowed" flag.
 */
internal class BidUiState(
    private val viewModel: NotificationViewModel,
    private val unsupportedLegStatus: Int,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        when (unsupportedLegStatus) {
            0 -> viewModel._permissionRequested.value = value
            else -> viewModel._notificationsEnabled.value = value
        }
    }
}
