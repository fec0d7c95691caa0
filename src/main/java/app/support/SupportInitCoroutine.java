/*
 * Coroutine body bound to the support view model. When started, it launches a second coroutine, a
 * FetchSupportConfig bound to the same view model, and finishes at once without waiting for it.
 * create copies the captured view model into a fresh instance for each new continuation, and
 * invoke chains create and invokeSuspend, so every call runs on its own state.
 */
package app.support;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SupportInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportViewModel viewModel;

    public SupportInitCoroutine(SupportViewModel supportViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = supportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SupportInitCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SupportInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The launch goes into viewModelScope rather than the current scope, which ties the fetch
        // to the view model's lifetime instead of to this coroutine's.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FetchSupportConfig(
                        this.viewModel, null
                )
        );
        return Unit.INSTANCE;
    }
}
