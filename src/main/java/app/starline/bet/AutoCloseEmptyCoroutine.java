/*
 * Asks the view model to load games when the observed starline state has no slots and no load is
 * running. It captures the model and the state, create builds a fresh copy holding both for each
 * launch, and invoke runs that copy at once.
 */
package app.starline.bet;

import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class AutoCloseEmptyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StarlineViewModel model;
    public final State state;

    public AutoCloseEmptyCoroutine(StarlineViewModel model, State state, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AutoCloseEmptyCoroutine(model, state, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AutoCloseEmptyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        State state = this.state;
        // Both checks must pass. With an empty slot list and isLoading false, loadGames is called.
        // An empty list while isLoading is true, or any non-empty list, leaves everything
        // unchanged, so nothing is requested while a load is flagged as running.
        if ((((StarlineUiState) state.getValue()).allSlots.isEmpty()) && !((StarlineUiState) state.getValue()).isLoading) {
            this.model.loadGames();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
