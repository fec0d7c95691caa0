/*
 * Coroutine body that places one bid through BidViewModel.placeBid with "OPEN" as the third
 * argument, like OpenBidCoroutine. Here the captured long is named as an amount and the last
 * string as whenToBid, but both land in the same argument positions. It runs once without
 * suspending and returns Unit.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class OpenBidCoroutineAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $amount$inlined;
    public final String $gameType;
    public final String $whenToBid$inlined;
    public final BidViewModel $viewModel$inlined;

    /**
     * The constructor order is view model, amount, game type, whenToBid. create keeps that order
     * when it builds the next instance.
     */
    public OpenBidCoroutineAlt(BidViewModel bidViewModel, long j, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel$inlined = bidViewModel;
        this.$amount$inlined = j;
        this.$gameType = str;
        this.$whenToBid$inlined = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenBidCoroutineAlt(this.$viewModel$inlined, this.$amount$inlined, this.$gameType, this.$whenToBid$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenBidCoroutineAlt) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The amount is passed where the other OPEN coroutine passes the wallet balance. placeBid
        // sees no difference between the two.
        this.$viewModel$inlined.placeBid(this.$gameType, this.$amount$inlined, "OPEN", this.$whenToBid$inlined);
        return Unit.INSTANCE;
    }
}
