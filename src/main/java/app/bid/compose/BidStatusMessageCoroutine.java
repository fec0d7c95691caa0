/*
 * Coroutine body that turns the bid result in the current UI state into a status message and the
 * enabled state of the bid button. It reads the uiState State once per run and writes only the two
 * MutableState holders it was built with, without suspending. An accepted bid shows the wallet
 * balance and disables bidding. A rejected bid shows the reason and enables bidding again. Any
 * other result leaves both holders unchanged.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.ui.screens.bid.BidResult2;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class BidStatusMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $bidEnabled$delegate;
    public final MutableState $successMessage$delegate;
    public final State $uiState$delegate;

    /**
     * Argument order matters: the first MutableState receives message strings and the second
     * receives Booleans. Swapping them at the call site would write a String into the flag.
     */
    public BidStatusMessageCoroutine(State state, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$uiState$delegate = state;
        this.$successMessage$delegate = mutableState;
        this.$bidEnabled$delegate = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch needs a fresh instance bound to its own continuation, so create copies the
        // three captured states into a new object.
        return new BidStatusMessageCoroutine(this.$uiState$delegate, this.$successMessage$delegate, this.$bidEnabled$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BidStatusMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The result is read when the body runs, not when the coroutine is created, so it reflects
        // the state at launch time.
        BidResult2 bidResult2 = ((BidUiState) this.$uiState$delegate.getValue()).result;
        boolean z = bidResult2 instanceof BidAccepted;
        MutableState mutableState = this.$bidEnabled$delegate;
        MutableState mutableState2 = this.$successMessage$delegate;
        if (z) {
            // The balance is cast to int, which truncates toward zero: a balance of 1250.75 shows
            // as "Bids placed • Balance ₹1250".
            mutableState2.setValue("Bids placed • Balance ₹" + ((int) ((BidAccepted) bidResult2).walletBalance));
            mutableState.setValue(Boolean.FALSE);
        } else if (bidResult2 instanceof BidRejected) {
            mutableState2.setValue(((BidRejected) bidResult2).reason);
            mutableState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
