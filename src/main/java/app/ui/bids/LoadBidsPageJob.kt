/*
 * Fetches one page of bids through the view model's repository. It then picks a refresher call
 * based on three things: success or failure, whether this is page 0, and, for page 0,
 * keepExistingOnReset.
 */
package app.ui.bids

import app.network.ApiFailure
import app.network.ApiResult
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel

suspend fun BidHistoryViewModel.loadBidsPage(
    page: Int,
    keepExistingOnReset: Boolean
) {
    // The size is fixed here, so every request asks for 20 items no matter which page is fetched.
    val pageSize = 20
    when (val result: ApiResult<List<BetHistoryItem>> = repository.fetchBids(page, pageSize)) {
        is ApiResultSuccess -> {
            // Page 0 starts the list over; later pages are appended.
            if (page == 0) {
                if (keepExistingOnReset) {
                    refresher.showFirstPage(result.data)
                } else {
                    refresher.replaceAll(result.data)
                }
            } else {
                refresher.appendPage(result.data)
            }
        }
        is ApiFailure -> {
            // Failures split the same way successes do: a failed page 0 with keepExistingOnReset
            // goes to failReset, not failFirstPage.
            if (page == 0) {
                if (keepExistingOnReset) {
                    refresher.failReset(result.message)
                } else {
                    refresher.failFirstPage(result.message)
                }
            } else {
                refresher.failPage(result.message)
            }
        }
    }
}
