/*
 * Coroutine body that places one bid for the "OPEN" session with the number, amount and type
 * captured at construction. Compose or a scope launches it through `invoke`. That call builds a
 * fresh copy with `create` and runs `invokeSuspend` on it, so launches share no coroutine state.
 * Nothing in the body suspends, so each launch calls `placeBid` once and finishes at once.
 */
package app.bid.compose;

import kotlin.ResultKt;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BidOpenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel viewModel;
    public final long $amount;
    public final String $number;
    public final String $type;

    public BidOpenCoroutine(BidViewModel bidViewModel, long j10, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = bidViewModel;
        this.$amount = j10;
        this.$number = str;
        this.$type = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String number = this.$number;
        String type = this.$type;
        return new BidOpenCoroutine(this.viewModel, this.$amount, number, type, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Running on a fresh instance from `create` keeps a relaunch from reusing this object's
        // continuation.
        return ((BidOpenCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any bid is placed.
        ResultKt.throwOnFailure(obj);
        // The session argument is always "OPEN" here, whatever `$type` holds. Only `$type` varies
        // between bid kinds.
        this.viewModel.placeBid(this.$number, this.$amount, "OPEN", this.$type);
        return Unit.INSTANCE;
    }
}
