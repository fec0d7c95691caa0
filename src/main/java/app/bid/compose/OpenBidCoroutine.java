/*
 * Coroutine body that places one bid through BidViewModel.placeBid, using the captured game type,
 * wallet balance and session type. It always passes the literal "OPEN" as the third argument. It
 * runs straight through without suspending and returns Unit, so any value placeBid returns is
 * discarded.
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

public final class OpenBidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $gameType;
    public final String $sessionType$inlined;
    public final long $walletBalance$inlined;
    public final BidViewModel $viewModel$inlined;

    /**
     * The constructor takes view model, balance, game type and session type in that order, and
     * create passes them back in the same order to each new instance.
     */
    public OpenBidCoroutine(BidViewModel bidViewModel, long j, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.$viewModel$inlined = bidViewModel;
        this.$walletBalance$inlined = j;
        this.$gameType = str;
        this.$sessionType$inlined = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenBidCoroutine(this.$viewModel$inlined, this.$walletBalance$inlined, this.$gameType, this.$sessionType$inlined, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenBidCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The stored long goes in second position, and the session type goes last, after "OPEN".
        this.$viewModel$inlined.placeBid(this.$gameType, this.$walletBalance$inlined, "OPEN", this.$sessionType$inlined);
        return Unit.INSTANCE;
    }
}
