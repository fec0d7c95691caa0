package app.starline.bet;

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

import common.coroutines.UnitValue;
import continuations.Continuation;
import coroutines.ContinuationImpl;
import app.dialog.JackpotComposables;
import flows.AtomicState;
import functions.ComposableFunction2;
import intrinsics.CoroutineSingletons;
import scopes.CoroutineScope;

/**
 * Pagination trigger for wallet data. It asks for a further page only when the current state
 * allows it.
 */
public final class RefreshStateCoroutine extends ContinuationImpl implements ComposableFunction2 {
    public final StarlineViewModel model;

    public RefreshStateCoroutine(StarlineViewModel model, Continuation completion) {
        super(2, completion);
        this.model = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RefreshStateCoroutine(model, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RefreshStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        JackpotComposables.throwOnFailure($result);
        StarlineViewModel model = this.model;
        AtomicState walletState = model.walletState;
        // Load the next page only when idle and more data is available
        if (!((StarlineHistoryUiState) walletState.getValue()).isLoading && ((StarlineHistoryUiState) walletState.getValue()).hasMore) {
            // False requests the next page rather than a reset fetch.
            model.fetchWalletData(false);
        }
        return UnitValue.INSTANCE;
    }
}
