/*
 * Resets the full sangam form inside a coroutine. The body reads the view model's current state
 * and writes back a copy holding the captured amount and number, an empty list and an Idle result,
 * without suspending. create makes a new instance with the same view model, amount and number for
 * each start. invoke calls create and then runs the body with Unit as the resumed value.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.dorvatec.sattamatka.ui.screens.bid.FullSangamState;

import com.dorvatec.sattamatka.ui.screens.bid.BidResult3;

public final class FullSangamResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FullSangamViewModel this$0;
    /**
     * Written into the new state as is, together with the number.
     */
    public final long $amount;
    public final String $number;

    public FullSangamResetCoroutine(FullSangamViewModel fullSangamViewModel, long j, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fullSangamViewModel;
        this.$amount = j;
        this.$number = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        long amount = this.$amount;
        String number = this.$number;
        return new FullSangamResetCoroutine(this.this$0, amount, number, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FullSangamResetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any state is read
        // or written.
        ResultKt.throwOnFailure(obj);
        FullSangamViewModel fullSangamViewModel = this.this$0;
        String number = this.$number;
        // The state is read and written in one step with no suspension point between them.
        FullSangamState state = fullSangamViewModel.currentState();
        // The fifth field, isSubmitting, is passed on from the current state rather than reset
        // to false.
        fullSangamViewModel.updateState(state.copy(this.$amount, number, CollectionsKt.emptyList(), BidResult3.Idle.INSTANCE, state.isSubmitting()));
        return Unit.INSTANCE;
    }
}
