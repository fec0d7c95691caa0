/*
 * Single-argument setter bound to a view model: kind 0 casts its argument to BidFilter and stores
 * it in statusFilter, and any other kind stores a Pagination in pageRange.
 */
package app.ui.bids

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel

import app.paging.Pagination
import com.dorvatec.sattamatka.domain.model.BetHistoryItem

class BidHistoryStateSetter(val viewModel: BidHistoryViewModel, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(kind) {
            0 -> {
                viewModel.statusFilter.value = p1 as BidFilter
            }

            else -> {
                viewModel.pageRange.value = p1 as Pagination<BetHistoryItem>
            }
        }
        return Unit
    }
}
