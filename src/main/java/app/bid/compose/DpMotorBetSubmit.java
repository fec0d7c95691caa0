package app.bid.compose;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that records a dp motor entry and then starts its submission job in the view model
 * scope.
 */
public final class DpMotorBetSubmit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DpMotorViewModel viewModel;
    public final long $amount;
    public final String $number;

    public DpMotorBetSubmit(DpMotorViewModel dpMotorViewModel, long j10, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dpMotorViewModel;
        this.$amount = j10;
        this.$number = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        long amount = this.$amount;
        String number = this.$number;
        return new DpMotorBetSubmit(this.viewModel, amount, number, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DpMotorBetSubmit) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DpMotorViewModel dpMotorViewModel = this.viewModel;
        dpMotorViewModel.getClass();
        String str = this.$number;
        long amount = this.$amount;
        // refresh stores the new number and amount on the state held before it launches the job,
        // so the bets, session and points already entered stay.
        // The job runs in the view model scope, so it outlives this coroutine and survives
        // recomposition.
        dpMotorViewModel.refresh(amount, str);
        return Unit.INSTANCE;
    }
}
