/*
 * Starts the bid view model for one bet inside a coroutine. The body calls initialize with the
 * captured number and amount and the fixed strings "OPEN" and "SINGLE_DIGIT", then returns Unit
 * without suspending. create copies the captured view model, amount and number into a new instance
 * for each start, and invoke runs that instance with Unit as the resumed value.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.Unit;

public final class SingleDigitBidCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BidViewModel $viewModel;
    public final long $amount;
    public final String $number;

    public SingleDigitBidCoroutine(BidViewModel bidViewModel, long amount, String number, Continuation completion) {
        super(2, completion);
        this.$viewModel = bidViewModel;
        this.$amount = amount;
        this.$number = number;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        long amount = this.$amount;
        String number = this.$number;
        return new SingleDigitBidCoroutine(this.$viewModel, amount, number, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SingleDigitBidCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object object = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in on resume is rethrown before initialize runs.
        ResultKt.throwOnFailure(obj);
        BidViewModel bidViewModel = this.$viewModel;
        long j = this.$amount;
        // The argument order is number, then amount, then the two fixed strings; the constructor
        // takes amount before number.
        bidViewModel.initialize(this.$number, j, "OPEN", "SINGLE_DIGIT");
        return Unit.INSTANCE;
    }
}
