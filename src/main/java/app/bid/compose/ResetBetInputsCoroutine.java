/*
 * Clears a bet form's inputs when launched. The amount and number text go to "" and the selection
 * to null. The three states are updated one after another in a single run with no suspension, so a
 * recomposition after the coroutine finishes sees all three cleared together. Each launch goes
 * through `create`, which copies the three state holders into a new instance.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetBetInputsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $amountState;
    public final MutableState $numberState;
    public final MutableState $selectedState;

    public ResetBetInputsCoroutine(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$amountState = mutableState;
        this.$numberState = mutableState2;
        this.$selectedState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes all three holders to the new instance, in the same order as the constructor.
        MutableState mutableState = this.$numberState;
        MutableState mutableState2 = this.$selectedState;
        return new ResetBetInputsCoroutine(this.$amountState, mutableState, mutableState2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetBetInputsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Empty strings, not null, so text fields bound to these states show blank input.
        this.$amountState.setValue("");
        this.$numberState.setValue("");
        // Null clears the selection, unlike the two text inputs, which are reset to "".
        this.$selectedState.setValue(null);
        return Unit.INSTANCE;
    }
}
