/*
 * Runs fetchSupportConfig as a resumable body. invoke builds a fresh instance through create and
 * starts invokeSuspend on it. label records progress: 0 before the fetch, 1 once it has been
 * called.
 */
package app.support;

import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that SupportInitCoroutine launches in the view model scope: the first load of the
 * support config (fetchSupportConfig).
 */
public final class FetchSupportConfig extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportViewModel viewModel;
    public int label;

    public FetchSupportConfig(SupportViewModel supportViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = supportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FetchSupportConfig(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each start gets its own copy with label 0, so the launcher's instance can be started
        // again without sharing progress.
        return ((FetchSupportConfig) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // If the fetch suspends, this returns COROUTINE_SUSPENDED. The same object is
                // resumed later with label 1, where the failure check rethrows any error the fetch
                // ended with.
                if (FetchSupportConfigKt.fetchSupportConfig(this.viewModel, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any other label means invokeSuspend was resumed without being started through
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
