package app.bid.compose;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkState;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that resets the JodiBulk state for a market and then starts its background jobs.
 */
public final class JodiBulkSubmitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JodiBulkViewModel viewModel;
    public final long marketId;
    public final String label;

    public JodiBulkSubmitTask(JodiBulkViewModel viewModel, long marketId, String label, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.marketId = marketId;
        this.label = label;
    }

    @Override
    public final Continuation create(Object objectNullable, Continuation continuation) {
        return new JodiBulkSubmitTask(viewModel, marketId, label, continuation);
    }

    @Override
    public final Object invoke(Object objectNonNull, Object objectNullable) {
        return ((JodiBulkSubmitTask) create(objectNonNull, (Continuation) objectNullable))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed incoming result before the state is changed.
        ResultKt.throwOnFailure(obj);
        JodiBulkViewModel vm = viewModel;
        long marketId = this.marketId;
        // A blank state; initialize below fills in the market, the label and the limits.
        JodiBulkState newState = new JodiBulkState();
        // The state is replaced before the jobs start, so they first read the new market and
        // label.
        vm.updateState(newState);
        // Both jobs run in the view model scope and stop when it is cleared; they run side by
        // side, not one after another.
        vm.initialize(marketId, label);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new JodiBulkRefresher(vm, null));
        vm.recalculate();
        return Unit.INSTANCE;
    }
}
