package home

import app.network.ApiResult
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Loads what the home screen shows besides the markets from the app config: the announcement
 * banner and the support contacts. A failure leaves the banner off and the contacts hidden.
 */
suspend fun InformationHandler(viewModel: HomeViewModel) {
    when (val result = viewModel.configRepository.loadAppConfig()) {
        is ApiResult.Success -> {
            val config = result.data
            val contacts = config.communication
            viewModel._uiState.update {
                it.copy(
                    supportWhatsappNumber = contacts.whatsappNumber,
                    supportCallNumber = contacts.callNumber,
                    supportWebsiteUrl = contacts.websiteUrl.orEmpty(),
                    supportAvailable = contacts.supportAvailable,
                    homeBannerEnabled = config.homeBanner.enabled,
                    homeBannerText = config.homeBanner.text,
                    homeBannerType = config.homeBanner.type
                )
            }
        }
        is ApiResult.Failure -> Timber.e("App config fetch failed: ${result.message}")
    }
}
