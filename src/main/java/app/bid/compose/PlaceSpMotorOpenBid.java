/*
 * Coroutine body that resets the SpMotor view model to a freshly constructed state and then
 * initializes it for the captured market. create and invoke follow the suspend-lambda path: a new
 * instance bound to the completion is built and its invokeSuspend runs at once. The body completes
 * in one step without suspending.
 */
package app.bid.compose;

import androidx.lifecycle.ViewModelKt;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorUiState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaceSpMotorOpenBid extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpMotorViewModel viewModel;
    public final long marketId;
    public final String marketName;

    public PlaceSpMotorOpenBid(SpMotorViewModel viewModel, long marketId, String marketName, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.marketId = marketId;
        this.marketName = marketName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaceSpMotorOpenBid(viewModel, marketId, marketName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlaceSpMotorOpenBid) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before any state is reset or initialized.
        ResultKt.throwOnFailure(result);
        final SpMotorViewModel spMotorViewModel = viewModel;
        // getClass throws NullPointerException here if the view model is null, before any state is
        // written.
        spMotorViewModel.getClass();
        // The reset comes before initialize so that state left over from an earlier use of this
        // view model is not carried into the new market.
        spMotorViewModel.updateState(new SpMotorUiState());
        // This initialize takes the id before the name, which is the reverse of the bid view
        // model's initialize.
        spMotorViewModel.initialize(marketId, marketName);
        return Unit.INSTANCE;
    }
}
