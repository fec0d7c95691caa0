/*
 * Turns a bid-history view model into paging callbacks. A caseIndex of 0 resets its paging state
 * and reloads from the start, and any other index loads the next page when one remains. Each load
 * runs as a LoadBidsPageJob in the view model's scope, so it ends when that scope is cancelled.
 */
package app.ui.bids;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.paging.PagingState;

public final class ViewModelActionLambda implements Function0 {
    public final int caseIndex;
    public final BidHistoryViewModel viewModel;

    public ViewModelActionLambda(BidHistoryViewModel bidHistoryViewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = bidHistoryViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                BidHistoryViewModel bidHistoryViewModel = this.viewModel;
                // The reset happens before the launch, and this job gets true where next-page
                // loads pass false.
                bidHistoryViewModel.refresher.refresh();
                // Reload starting from the first page
                BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBidsPageJob(bidHistoryViewModel, 0, true, null));
                break;
            case 1:
                BidHistoryViewModel bidHistoryViewModel2 = this.viewModel;
                PagingState pagingState = bidHistoryViewModel2.refresher;
                // Nothing is launched unless more pages remain; with the current page at 3, the
                // job asks for page 4.
                if (pagingState.hasNextPage()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBidsPageJob(bidHistoryViewModel2, pagingState.pageInfo.page + 1, false, null));
                }
                break;
            // Identical to case 1, so any index other than 0 loads the next page.
            default:
                BidHistoryViewModel bidHistoryViewModel3 = this.viewModel;
                PagingState pagingState2 = bidHistoryViewModel3.refresher;
                if (pagingState2.hasNextPage()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(bidHistoryViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBidsPageJob(bidHistoryViewModel3, pagingState2.pageInfo.page + 1, false, null));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
