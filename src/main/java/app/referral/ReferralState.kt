package app.referral

import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto

/**
 * Refer & earn state. isRefreshing covers a whole (re)load of stats, program details and the
 * first page of referred users; isLoading covers loading one more page. hasMore is true while the
 * server has pages after [currentPage].
 */
data class ReferralState(
    val items: List<ReferredUserDto> = emptyList(),
    val currentPage: Int = 0,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val stats: ReferralStatsResponse? = null,
    val programDetails: ReferralProgramDetailsResponse? = null,
    val shareText: String? = null
) {
    /** What the code card shows under the code and what sharing sends. */
    val referralLink: String get() = shareText ?: stats?.referralCode.orEmpty()
}
