/*
 * Coroutine body that sets up the bid view model for a close-session jodi bid on the captured
 * market. create copies the captured view model, market id and name into a new instance bound to
 * the given completion. invoke builds such an instance and runs invokeSuspend on it at once.
 * invokeSuspend calls initialize directly and finishes in one step without suspending.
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

public final class CloseJodiBid extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel viewModel;
    public final long marketId;
    public final String marketName;

    public CloseJodiBid(BidViewModel viewModel, long marketId, String marketName, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.marketId = marketId;
        this.marketName = marketName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseJodiBid(viewModel, marketId, marketName, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CloseJodiBid) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before initialize can touch any
        // view model state.
        ResultKt.throwOnFailure(result);
        // The session and bid-type strings are passed after the name and id. Changing either
        // string changes which kind of bid the view model is prepared for.
        viewModel.initialize(marketName, marketId, "CLOSE", "JODI_DIGIT");
        return Unit.INSTANCE;
    }
}
