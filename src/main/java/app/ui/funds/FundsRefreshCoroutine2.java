/*
 * A suspend lambda over a CoroutineScope that calls refresh once on the captured FundsViewModel
 * and finishes without suspending.
 */
package app.ui.funds;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FundsRefreshCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FundsViewModel model;

    public FundsRefreshCoroutine2(FundsViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that shares the same model and is bound to the new
        // continuation.
        return new FundsRefreshCoroutine2(this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FundsRefreshCoroutine2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // COROUTINE_SUSPENDED is fetched but never returned, so the body completes in a single
        // step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before refresh runs.
        ResultKt.throwOnFailure(obj);
        this.model.refresh();
        return Unit.INSTANCE;
    }
}
