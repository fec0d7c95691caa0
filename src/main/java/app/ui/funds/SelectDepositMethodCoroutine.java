/*
 * Coroutine body that records the selected deposit method by writing its id into the funds UI
 * state flow. It reads the view model's uiState and swaps in a copy from
 * FundsUiStateKt.withSelectedDepositMethodId, retrying until no other writer gets in between.
 */
package app.ui.funds;

import com.dorvatec.sattamatka.domain.model.DepositMethod;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectDepositMethodCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DepositMethod $method;
    public final FundsViewModel this$0;

    /**
     * A null method is allowed and causes a null id to be written.
     */
    public SelectDepositMethodCoroutine(FundsViewModel fundsViewModel, DepositMethod depositMethod, Continuation continuation) {
        super(2, continuation);
        this.this$0 = fundsViewModel;
        this.$method = depositMethod;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectDepositMethodCoroutine(this.this$0, this.$method, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectDepositMethodCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DepositMethod depositMethod = this.$method;
        // A method with id 12 becomes Long 12. A null method gives null instead of throwing.
        Long lV = depositMethod != null ? Long.valueOf(depositMethod.getId()) : null;
        MutableStateFlow mutableStateFlow = this.this$0.uiState;
        Object value;
        // Atomically replace the state with a copy holding the selected method id
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(value, FundsUiStateKt.withSelectedDepositMethodId((FundsUiState) value, lV)));
        return Unit.INSTANCE;
    }
}
