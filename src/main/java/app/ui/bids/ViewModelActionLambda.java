package app.ui.bids;

import L3.L_2;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;

import common.coroutines.l0_2;

import z3.a_2;

import app.state.PagingState;

/**
 * Paging actions for BidHistoryViewModel selected by caseIndex: 0 reloads and other values load
 * the next page.
 */
public final class ViewModelActionLambda implements a_2 {
    public final int caseIndex;
    public final BidHistoryViewModel viewModel;

    public ViewModelActionLambda(BidHistoryViewModel bidHistoryViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = bidHistoryViewModel;
    }

    @Override // z3.a_2
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                BidHistoryViewModel bidHistoryViewModel = this.viewModel;
                bidHistoryViewModel.refresher.refresh();
                // Reload starting from the first page
                L_2.k(ViewModelKt.getViewModelScope(bidHistoryViewModel), null, 0, new LoadBidsPageJob(bidHistoryViewModel, 0, true, null), 3);
                break;
            case 1:
                BidHistoryViewModel bidHistoryViewModel2 = this.viewModel;
                PagingState pagingState = bidHistoryViewModel2.refresher;
                // When no next page exists this is a no-op, so repeated calls at the end launch
                // nothing.
                if (pagingState.hasNextPage()) {
                    // Requests current page plus one; for example page 2 loads page 3 without
                    // replacing.
                    L_2.k(ViewModelKt.getViewModelScope(bidHistoryViewModel2), null, 0, new LoadBidsPageJob(bidHistoryViewModel2, pagingState.pageInfo.page + 1, false, null), 3);
                }
                break;
            default:
                BidHistoryViewModel bidHistoryViewModel3 = this.viewModel;
                PagingState pagingState2 = bidHistoryViewModel3.refresher;
                if (pagingState2.hasNextPage()) {
                    L_2.k(ViewModelKt.getViewModelScope(bidHistoryViewModel3), null, 0, new LoadBidsPageJob(bidHistoryViewModel3, pagingState2.pageInfo.page + 1, false, null), 3);
                }
                break;
        }
        return l0_2.a;
    }
}
