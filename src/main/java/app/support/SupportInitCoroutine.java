package app.support;

import androidx.lifecycle.ViewModelKt;

import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;

import common.coroutines.UnitValue;

import continuation.Continuation;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import app.dialog.JackpotComposables;

import functions.ComposableFunction2;

import intrinsics.CoroutineState;

import suspension.ContinuationImpl;

/**
 * Two-argument coroutine body, with scope and continuation, that starts fetching the support
 * config when run.
 */
public final class SupportInitCoroutine extends ContinuationImpl implements ComposableFunction2 {
    public final SupportViewModel viewModel;

    public SupportInitCoroutine(SupportViewModel supportViewModel, Continuation completion) {
        // The arity of 2 matches the scope and continuation that invoke receives.
        super(2, completion);
        this.viewModel = supportViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SupportInitCoroutine(this.viewModel, completion);
    }

    /**
     * Each invoke builds a fresh instance through create, so a captured continuation is never
     * reused.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SupportInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any work starts.
        JackpotComposables.throwOnFailure(obj);
        // Launches in the view model scope, so the fetch is cancelled when the view model is
        // cleared; the call returns without waiting.
        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope(this.viewModel), null, 0,
                new FetchSupportConfig(
                        this.viewModel, null
                ), 3
        );
        return UnitValue.INSTANCE;
    }
}
