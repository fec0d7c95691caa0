/*
 * Coroutine body that clears the funds view model's state and then loads its data again. invoke
 * builds a fresh instance bound to the same view model and runs it immediately. The body has no
 * suspension point, so it finishes in a single call.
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

public final class FundsRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FundsViewModel this$0;

    public FundsRefreshCoroutine(FundsViewModel fundsViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fundsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FundsRefreshCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FundsRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        FundsViewModel fundsViewModel = this.this$0;
        // resetState runs before loadData, so the load starts from the cleared state.
        fundsViewModel.resetState();
        fundsViewModel.loadData();
        return Unit.INSTANCE;
    }
}
