/*
 * Callback that starts passbook loading on the view model's coroutine scope. Indices 0 and 1 both
 * reset the paging state and launch a loader for page 0 with the flag true. Any other index loads
 * the next page with the flag false, but only when the paging state reports that more can be
 * loaded. Each call launches its own coroutine and returns at once.
 */
package passbook.ui;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import app.paging.PagingState;

public final class PassbookViewModelCallback implements Function0 {
    public final int index;
    public final PassbookViewModel viewModel;

    public PassbookViewModelCallback(PassbookViewModel passbookViewModel, int i) {
        this.index = i;
        this.viewModel = passbookViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        PassbookViewModel passbookViewModel = this.viewModel;
        switch (i) {
            case 0:
                // The reset runs synchronously, before the loader coroutine is launched.
                passbookViewModel.autoRefresher.reset();
                BuildersKt.launch(ViewModelKt.getViewModelScope(passbookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassbookPageLoader(passbookViewModel, 0, true, null));
                return Unit.INSTANCE;
            case 1:
                passbookViewModel.autoRefresher.reset();
                BuildersKt.launch(ViewModelKt.getViewModelScope(passbookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassbookPageLoader(passbookViewModel, 0, true, null));
                return Unit.INSTANCE;
            case 2:
                PagingState pagingState = passbookViewModel.autoRefresher;
                if (pagingState.canLoadMore()) {
                    // The next page is the current page plus one, read when the callback runs:
                    // with pageInfo.page at 3, the loader asks for page 4. When canLoadMore is
                    // false, nothing is launched.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(passbookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassbookPageLoader(passbookViewModel, pagingState.pageInfo.page + 1, false, null));
                }
                return Unit.INSTANCE;
            default:
                PagingState pagingState2 = passbookViewModel.autoRefresher;
                if (pagingState2.canLoadMore()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(passbookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PassbookPageLoader(passbookViewModel, pagingState2.pageInfo.page + 1, false, null));
                }
                return Unit.INSTANCE;
        }
    }
}
