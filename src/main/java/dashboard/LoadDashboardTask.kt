package dashboard

import app.network.ApiResult
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Fills the dashboard state: the user's name and phone from the profile (whose wallet balance
 * also becomes the shared balance), and the How to Play address from the app config. Either
 * call may fail without affecting the other.
 */
suspend fun loadDashboardTask(viewModel: DashboardViewModel) {
    try {
        val response = viewModel.apiService.getProfile()
        val profile = response.data
        if (response.success && profile != null) {
            viewModel._state.update { it.copy(name = profile.fullName, phone = profile.mobileNumber) }
            viewModel.walletManager.update(profile.walletBalance)
        } else {
            Timber.e("Profile fetch failed: ${response.message}")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A network error leaves the drawer with its placeholders.
        Timber.e(e, "Profile fetch failed")
    }
    when (val result = viewModel.configRepository.loadAppConfig()) {
        is ApiResult.Success -> viewModel._state.update {
            it.copy(videoUrl = result.data.communication.howToPlayUrl?.takeIf { url -> url.isNotBlank() })
        }
        is ApiResult.Failure -> Timber.e("App config fetch failed: ${result.message}")
    }
}
