/*
 * Click handler for the full sangam view model. Indices 0 and 1 both call submit directly; any
 * other index runs a guarded submit that launches FullSangamSubmitTask in the view model's own
 * coroutine scope.
 */
package app.bid.compose;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamState;
import app.bid.compose.FullSangamSubmitTask;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelActionTask implements Function0 {
    public final int caseIndex;
    public final FullSangamViewModel viewModel;

    public ViewModelActionTask(FullSangamViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                viewModel.submit();
                return Unit.INSTANCE;
            case 1:
                viewModel.submit();
                return Unit.INSTANCE;
            default:
                FullSangamViewModel vm = viewModel;
                // The state is read once, so both checks below see the same snapshot.
                FullSangamState state = vm.getState();
                boolean isValid = !state.getBids().isEmpty();
                // Launches only when at least one bid is present and the state does not already
                // report a submission; otherwise it returns without doing anything.
                if (isValid && !state.isSubmitting()) {
                    // The job belongs to the view model scope, so it is cancelled when the view
                    // model is cleared; the default start mode schedules it at once.
                    BuildersKt.launch(
                            ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new FullSangamSubmitTask(vm, null)
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
