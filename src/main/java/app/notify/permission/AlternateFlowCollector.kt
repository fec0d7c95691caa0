/*
 * Collects the view model's primaryReader flow with a BidUiState collector that uses
 * unsupportedLegStatus 1.
 */
package app.notify.permission

import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel

internal class AlternateFlowCollector(
    private val viewModel: NotificationViewModel,
) {
    suspend fun collect() {
        viewModel.prefs.primaryReader.collect(BidUiState(viewModel = viewModel, unsupportedLegStatus = 1))
    }
}
