package app.starline.bet;

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

import common.coroutines.UnitValue;
import continuations.Continuation;
import coroutines.ContinuationImpl;
import app.dialog.JackpotComposables;
import functions.ComposableFunction2;
import intrinsics.CoroutineSingletons;
import scopes.CoroutineScope;

/**
 * One-shot coroutine that forces a wallet data fetch with the true flag. It never suspends.
 */
public final class LoadingStateCoroutine extends ContinuationImpl implements ComposableFunction2 {
    public final StarlineViewModel model;

    public LoadingStateCoroutine(StarlineViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadingStateCoroutine(model, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadingStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in before doing work.
        JackpotComposables.throwOnFailure($result);
        this.model.fetchWalletData(true);
        return UnitValue.INSTANCE;
    }
}
