/*
 * Coroutine body that prepares the bid view model for an open-session single-digit bid on the
 * captured market. create makes a new instance carrying the same view model, id and name and bound
 * to the supplied completion. invoke creates one and runs it right away. invokeSuspend calls
 * initialize directly and completes without ever suspending.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaceSingleDigitOpenBid extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel viewModel;
    public final long marketId;
    public final String marketName;

    public PlaceSingleDigitOpenBid(BidViewModel viewModel, long marketId, String marketName, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.marketId = marketId;
        this.marketName = marketName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaceSingleDigitOpenBid(viewModel, marketId, marketName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PlaceSingleDigitOpenBid) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so initialize only runs when the coroutine was
        // resumed normally.
        ResultKt.throwOnFailure(result);
        // The session and bid-type strings decide which bid variant the view model is set up for.
        // The market name is passed before the id.
        viewModel.initialize(marketName, marketId, "OPEN", "SINGLE_DIGIT");
        return Unit.INSTANCE;
    }
}
