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
 * Coroutine body that copies the last bid result from the UI state into the message and error
 * states; any other result type leaves both untouched.
 */
public final class BetStatusSyncer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> $isErrorState;
    public final MutableState<String> $messageState;
    public final State<BidUiState> $uiState;

    public BetStatusSyncer(State<BidUiState> state, MutableState<String> mutableState, MutableState<Boolean> mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$uiState = state;
        this.$messageState = mutableState;
        this.$isErrorState = mutableState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState<String> mutableState = this.$messageState;
        MutableState<Boolean> mutableState2 = this.$isErrorState;
        return new BetStatusSyncer(this.$uiState, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BetStatusSyncer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Reflect the outcome of the last bet submission in the message state
        BidResult2 bidResult2 = $uiState.getValue().result;
        if (bidResult2 instanceof BidAccepted) {
            // The balance is cast to int, so fractions are dropped: 1250.75 shows as "Balance
            // ₹1250".
            $messageState.setValue("Bets placed • Balance ₹" + ((int) ((BidAccepted) bidResult2).walletBalance));
            $isErrorState.setValue(false);
        } else if (bidResult2 instanceof BidRejected) {
            $messageState.setValue(((BidRejected) bidResult2).reason);
            // A rejection sets the error state to true while an acceptance sets it to false.
            $isErrorState.setValue(true);
        }
        return Unit.INSTANCE;
    }
}
