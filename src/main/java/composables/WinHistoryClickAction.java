/*
 * Function0 bound to a win history view model and an action id, for use as a click handler. Each
 * call either resets paging and launches a LoadWinHistoryPage for page 0 with true, or launches
 * one for the following page with false. Launches go into the view model's scope, so the call
 * returns Unit at once while loading continues.
 */
package composables;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import app.paging.PagingState;

/**
 * Click actions of the win history screen: ids 0 and 1 reload from the first page,
 * any other id loads the next page when there is one.
 */
public final class WinHistoryClickAction implements Function0 {
    public final int actionId;
    public final WinHistoryViewModel viewModel;

    public WinHistoryClickAction(WinHistoryViewModel winHistoryViewModel, int actionId) {
        this.actionId = actionId;
        this.viewModel = winHistoryViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                // Paging state is reset synchronously before the launch, so the reset has already
                // happened when the load coroutine runs. Case 1 repeats this path exactly.
                WinHistoryViewModel viewModel = this.viewModel;
                viewModel.pagingState.refresh();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWinHistoryPage(viewModel, 0, true, null));
                return Unit.INSTANCE;
            case 1:
                WinHistoryViewModel viewModel2 = this.viewModel;
                viewModel2.pagingState.refresh();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWinHistoryPage(viewModel2, 0, true, null));
                return Unit.INSTANCE;
            case 2:
                WinHistoryViewModel viewModel3 = this.viewModel;
                PagingState pagingState = viewModel3.pagingState;
                // hasMore guards the load. With current page 3 the request asks for page 4, and
                // with no more pages the click does nothing.
                if (pagingState.hasMore()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWinHistoryPage(viewModel3, pagingState.pageInfo.page + 1, false, null));
                }
                return Unit.INSTANCE;
            // Same as case 2, so ids of 3 and above, and negative ids, also load the next page.
            default:
                WinHistoryViewModel viewModel4 = this.viewModel;
                PagingState pagingState2 = viewModel4.pagingState;
                if (pagingState2.hasMore()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadWinHistoryPage(viewModel4, pagingState2.pageInfo.page + 1, false, null));
                }
                return Unit.INSTANCE;
        }
    }
}
