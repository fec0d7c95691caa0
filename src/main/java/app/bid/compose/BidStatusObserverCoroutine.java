/*
 * Reads the latest bid result from `$state` each time it runs and turns it into text plus an error
 * flag. A `BidAccepted` result gives a balance message and clears the error flag. A `BidRejected`
 * result shows its reason and sets the flag. A null or any other result leaves both states as they
 * were, so the previous message stays on screen. Each launch goes through `create`, so every run
 * reads fresh values.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import com.dorvatec.sattamatka.ui.screens.bid.BidResult2;
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine run on state change that copies the latest bid result into the message and error
 * flags.
 */
public final class BidStatusObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Screen state whose `bidResult` is read when the coroutine runs, not when it is built.
     */
    public final State $state;
    public final MutableState $messageState;
    public final MutableState $isErrorState;

    public BidStatusObserverCoroutine(State state, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$messageState = mutableState;
        this.$isErrorState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the three state holders into a new instance for this launch.
        MutableState mutableState = this.$messageState;
        MutableState mutableState2 = this.$isErrorState;
        return new BidStatusObserverCoroutine(this.$state, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BidStatusObserverCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is read at run time, so a result set just before launch is the one shown.
        BidResult2 bidResult2 = ((BidUiState) this.$state.getValue()).bidResult;
        boolean z10 = bidResult2 instanceof BidAccepted;
        MutableState mutableState2 = this.$isErrorState;
        MutableState mutableState = this.$messageState;
        if (z10) {
            // The `(int)` cast drops any fractional part and narrows the value to int range, so a
            // balance of 1250.75 would read "Bets placed • Balance ₹1250".
            mutableState.setValue("Bets placed • Balance ₹" + ((int) ((BidAccepted) bidResult2).walletBalance));
            mutableState2.setValue(Boolean.FALSE);
        } else if (bidResult2 instanceof BidRejected) {
            mutableState.setValue(((BidRejected) bidResult2).reason);
            mutableState2.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
