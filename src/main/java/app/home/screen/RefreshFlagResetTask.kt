package app.home.screen

import androidx.datastore.preferences.core.edit
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.flow.update

/**
 * Persists before hiding, so if the write throws the popup stays visible and can be dismissed
 * again.
 */
internal suspend fun refreshFlagResetTask(viewModel: HomeViewModel) {
    // Store that the welcome popup has been shown, then hide it.
    viewModel.dataStoreProvider.getDataStore().edit { it[InstallKeys.KEY_WELCOME_POPUP_SHOWN] = true }
    viewModel._uiState.update { it.copy(showWelcomePopup = false) }
}
