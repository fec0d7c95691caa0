/*
 * Coroutine body that clears the funds view model's state and then calls refresh with true. invoke
 * casts its first argument to a CoroutineScope, creates a fresh instance for the same view model
 * and runs the body directly. With no suspension point, it completes on that call.
 */
package app.ui.funds;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class FundsResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FundsViewModel this$0;

    public FundsResetCoroutine(FundsViewModel fundsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fundsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FundsResetCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FundsResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so neither resetState nor refresh runs in that
        // case.
        ResultKt.throwOnFailure(obj);
        FundsViewModel fundsViewModel = this.this$0;
        // The reset happens first, so refresh starts from the cleared state.
        fundsViewModel.resetState();
        fundsViewModel.refresh(true);
        return Unit.INSTANCE;
    }
}
