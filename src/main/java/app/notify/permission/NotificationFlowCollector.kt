/*
 * Collects the view model's secondaryReader flow with a BidUiState collector that uses
 * unsupportedLegStatus 0, suspending while collection runs.
 */
package app.notify.permission

import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel

internal class NotificationFlowCollector(
    private val viewModel: NotificationViewModel,
) {
    suspend fun collect() {
        viewModel.prefs.secondaryReader.collect(BidUiState(viewModel = viewModel, unsupportedLegStatus = 0))
    }
}
