package app.home.screen

import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Shows the welcome popup when the stored flag says it has not been shown yet.
 */
internal suspend fun welcomePopupTask(viewModel: HomeViewModel) {
    // A missing key reads as false, so a fresh install shows the popup; first() reads one snapshot
    // instead of collecting updates.
    viewModel.dataStoreProvider.getDataStore().data.map { it[InstallKeys.KEY_WELCOME_POPUP_SHOWN] ?: false }.first().also { alreadyShown ->
        if (!alreadyShown) {
            // Only raises the flag; hiding and persisting happen in refreshFlagResetTask.
            viewModel._uiState.update { it.copy(showWelcomePopup = true) }
        }
    }
}
