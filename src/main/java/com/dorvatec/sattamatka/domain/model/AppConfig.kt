package com.dorvatec.sattamatka.domain.model

/**
 * The app configuration served by GET config/app, as the repositories map it. Betting,
 * registration, app settings and the home banner fall back to their defaults when the server
 * leaves them out.
 */
data class AppConfig(
    val payment: PaymentConfig,
    val payoutMultipliers: Map<String, Double>,
    val communication: CommunicationConfig,
    val market: MarketGameConfig,
    val betting: BettingConfig = BettingConfig(),
    val registration: RegistrationConfig = RegistrationConfig(),
    val app: AppSettings = AppSettings(),
    val homeBanner: HomeBannerConfig = HomeBannerConfig(),
)
