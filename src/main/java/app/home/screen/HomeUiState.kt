/*
 * Holds the home screen's single immutable state snapshot; the defaults describe the first frame:
 * still loading, no markets, zero balance, no banner or popup, and the banner type "INFO".
 */
package app.home.screen

import com.dorvatec.sattamatka.domain.model.MarketState

data class HomeUiState(
    val isLoading: Boolean = true,
    val markets: List<MarketState> = emptyList(),
    val serverTimeIST: String? = null,
    val walletBalance: Double = 0.0,
    val errorMessage: String? = null,
    val isRefreshing: Boolean = false,
    val supportWhatsappNumber: String = "",
    val supportCallNumber: String = "",
    val supportWebsiteUrl: String = "",
    val supportAvailable: Boolean = false,
    val isCached: Boolean = false,
    val homeBannerEnabled: Boolean = false,
    val homeBannerText: String = "",
    val homeBannerType: String = "INFO",
    val showWelcomePopup: Boolean = false
)
