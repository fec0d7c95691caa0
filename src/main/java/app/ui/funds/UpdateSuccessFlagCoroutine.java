/*
 * Coroutine body that copies a withdraw-success signal from the funds UI state into a separate
 * boolean Compose state. It reads the current FundsUiState once and sets the flag to true only
 * when isWithdrawSuccess is true.
 */
package app.ui.funds;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class UpdateSuccessFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The body reads this with getValue, so the snapshot is taken when the coroutine runs, not
     * when it was created.
     */
    public final State<FundsUiState> $state$delegate;
    public final MutableState<Boolean> $success$delegate;

    public UpdateSuccessFlagCoroutine(State<FundsUiState> state, MutableState<Boolean> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$state$delegate = state;
        this.$success$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSuccessFlagCoroutine(this.$state$delegate, this.$success$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance that shares the same two state holders, then runs the
        // body at once.
        return ((UpdateSuccessFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The flag is only ever set to true here. A false state leaves it as it was, so resetting
        // it is up to whatever else holds it.
        if (this.$state$delegate.getValue().isWithdrawSuccess()) {
            Boolean boolValueOf = Boolean.TRUE;
            this.$success$delegate.setValue(boolValueOf);
        }
        return Unit.INSTANCE;
    }
}
