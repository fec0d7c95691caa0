package app.referral

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/** Referred users per page. */
internal const val REFERRALS_PAGE_SIZE = 10

/**
 * Loads the user's referral stats, the program details and the first page of referred users at
 * once. The data shown before stays on screen while this runs and when it fails; the stats are
 * what the screen needs, so their failure is the error shown.
 */
internal suspend fun loadReferralJob(viewModel: ReferralViewModel) = coroutineScope {
    viewModel._uiState.update { it.copy(isRefreshing = true, error = null) }
    val stats = async { viewModel.referralRepository.getReferralStats() }
    val details = async { viewModel.referralRepository.getProgramDetails() }
    val page = async { viewModel.referralRepository.getReferredUsers(0, REFERRALS_PAGE_SIZE) }
    val statsResult = stats.await()
    val detailsResult = details.await()
    val pageResult = page.await()
    viewModel._uiState.update { state ->
        var next = state.copy(isRefreshing = false)
        if (statsResult is ApiResultSuccess) {
            next = next.copy(stats = statsResult.data, shareText = "Sign up with my referral code ${statsResult.data.referralCode}.")
        }
        if (detailsResult is ApiResultSuccess) next = next.copy(programDetails = detailsResult.data)
        if (pageResult is ApiResultSuccess) {
            next = next.copy(
                items = pageResult.data.referrals,
                currentPage = pageResult.data.currentPage,
                hasMore = pageResult.data.currentPage + 1 < pageResult.data.totalPages
            )
        }
        val failure = (statsResult as? ApiFailure) ?: (pageResult as? ApiFailure)
        next.copy(error = failure?.message)
    }
}

/** Appends the next page of referred users; does nothing while a load runs or when none is left. */
internal suspend fun loadMoreReferralsJob(viewModel: ReferralViewModel) {
    val current = viewModel._uiState.value
    if (current.isLoading || current.isRefreshing || !current.hasMore) return
    viewModel._uiState.update { it.copy(isLoading = true) }
    when (val result = viewModel.referralRepository.getReferredUsers(current.currentPage + 1, REFERRALS_PAGE_SIZE)) {
        is ApiResultSuccess -> viewModel._uiState.update {
            it.copy(
                isLoading = false,
                items = it.items + result.data.referrals,
                currentPage = result.data.currentPage,
                hasMore = result.data.currentPage + 1 < result.data.totalPages
            )
        }
        is ApiFailure -> viewModel._uiState.update { it.copy(isLoading = false, error = result.message) }
    }
}
