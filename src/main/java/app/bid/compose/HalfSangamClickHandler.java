package app.bid.compose;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamSubmitCoroutine;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callback shared by several Half Sangam controls; kind picks the action, so 0 and 1 both
 * forward to resetResult and every other value runs the submit path.
 */
public final class HalfSangamClickHandler implements Function0 {
    public final int kind;
    public final HalfSangamViewModel viewModel;

    public HalfSangamClickHandler(HalfSangamViewModel halfSangamViewModel, int i) {
        this.kind = i;
        this.viewModel = halfSangamViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.resetResult();
                return unitValue;
            case 1:
                this.viewModel.resetResult();
                return unitValue;
            default:
                HalfSangamViewModel halfSangamViewModel = this.viewModel;
                HalfSangamState state = halfSangamViewModel.currentState();
                // Submit only when there are bets and no submission is running yet
                if (!state.getBids().isEmpty() && !state.isSubmitting()) {
                    // Launched in the view model's scope, so the submit coroutine is cancelled
                    // with the view model rather than with the composable that was clicked.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(halfSangamViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new HalfSangamSubmitCoroutine(halfSangamViewModel, null));
                    return unitValue;
                }
                return unitValue;
        }
    }
}
