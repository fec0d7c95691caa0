/*
 * Recomputes the potential win from the bet form: the entered amount text times the rate, written
 * into amountState, with winState raised to true. Nothing is written while no slot is selected, so
 * both outputs keep their previous values until a slot exists.
 */
package app.starline.bet;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ComputeBetAmountCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final MutableState amountState;
    public final MutableState winState;

    public ComputeBetAmountCoroutine(State state, MutableState amountState, MutableState winState, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.amountState = amountState;
        this.winState = winState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ComputeBetAmountCoroutine(state, amountState, winState, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ComputeBetAmountCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        State state = this.state;
        if (((BetUiState) state.getValue()).selectedSlot != null) {
            // An unparsable amount counts as zero
            Double amount = StringsKt.toDoubleOrNull(((BetUiState) state.getValue()).amountText);
            // Example: amountText "50" with rate 9.5 gives 475.0. amountText "" or "abc" gives 0.0
            // times the rate, which is 0.0, and winState is still set to true.
            amountState.setValue((amount != null ? amount.doubleValue() : 0.0) * ((BetUiState) state.getValue()).rate);
            // winState is set after amountState, so it turns true only once a computed amount has
            // been stored.
            winState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
