package app.referral

import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel

/**
 * Click and refresh handler of the refer & earn screen: kind 0 is the pull-to-refresh and 1 the
 * retry of the error view (both reload everything), 2 the list's "Load More".
 */
class FundsActionCallback(private val viewModel: ReferralViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> viewModel.loadMore()
            else -> viewModel.loadReferralData()
        }
    }
}
