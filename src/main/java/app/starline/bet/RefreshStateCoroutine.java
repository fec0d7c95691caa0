/*
 * Requests a further page of wallet data, passing false to fetchWalletData, only when the wallet
 * state allows it. It reads the model's walletState flow directly and writes nothing itself.
 */
package app.starline.bet;

import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        return ((RefreshStateCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        StarlineViewModel model = this.model;
        MutableStateFlow walletState = model.walletState;
        // Load the next page only when idle and more data is available
        if (!((StarlineHistoryUiState) walletState.getValue()).isLoading && ((StarlineHistoryUiState) walletState.getValue()).hasMore) {
            model.fetchWalletData(false);
        }
        return Unit.INSTANCE;
    }
}
