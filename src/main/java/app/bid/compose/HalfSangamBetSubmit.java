/*
 * Coroutine body that resets the half-sangam form state to a new entry. It reads the current state
 * and builds a copy with the captured amount and number, type `TYPE_A`, an empty list and an
 * `Idle` result. It writes that copy back with `updateState`. Only `isSubmitting` is carried over
 * from the old state. Nothing suspends, so each launch makes one update. Launches go through
 * `create`, which copies the captured values into a new instance.
 */
package app.bid.compose;

import kotlin.ResultKt;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamState;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorSubmitResult;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HalfSangamBetSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HalfSangamViewModel viewModel;
    public final long $amount;
    public final String $number;

    public HalfSangamBetSubmit(HalfSangamViewModel halfSangamViewModel, long amount, String number, Continuation continuation) {
        super(2, continuation);
        this.viewModel = halfSangamViewModel;
        this.$amount = amount;
        this.$number = number;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long amount = this.$amount;
        String number = this.$number;
        return new HalfSangamBetSubmit(this.viewModel, amount, number, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs on a fresh instance from `create`, so repeated launches do not share continuation
        // state.
        return ((HalfSangamBetSubmit) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The type is always reset to `TYPE_A` here, whatever type was chosen before.
        HalfSangamType type_a = HalfSangamType.TYPE_A;
        HalfSangamViewModel halfSangamViewModel = this.viewModel;
        halfSangamViewModel.getClass();
        String str = this.$number;
        // The state is read here, just before the copy is made, so `isSubmitting` has its value at
        // this moment.
        HalfSangamState currentState = halfSangamViewModel.currentState();
        // `EmptyList` clears any entries already collected for the form.
        kotlin.collections.EmptyList e = kotlin.collections.EmptyList.INSTANCE;
        DpMotorSubmitResult.Idle idle = DpMotorSubmitResult.Idle.INSTANCE;
        // The sixth field, isSubmitting, keeps its current value. The result is reset to Idle for
        // the new entry.
        halfSangamViewModel.updateState(currentState.copy(this.$amount, str, type_a, e, idle, currentState.isSubmitting()));
        return Unit.INSTANCE;
    }
}
