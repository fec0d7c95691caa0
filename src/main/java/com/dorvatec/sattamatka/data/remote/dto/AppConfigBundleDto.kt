package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Aggregates all config fragments into a single response.
 */
@Serializable
data class AppConfigBundleDto(
    val payment: PaymentConfigDto,
    val payout: PayoutConfigDto,
    val communication: CommunicationConfigDto,
    val market: MarketGameConfigDto,
    val betting: BettingConfigDto? = null,
    val registration: RegistrationConfigDto? = null,
    val app: AppSettingsDto? = null,
    val homeBanner: HomeBannerConfigDto? = null
)
