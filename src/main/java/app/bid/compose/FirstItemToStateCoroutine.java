/*
 * Coroutine body that copies the first element of a list into the MutableState holding the index
 * to highlight. It writes once per launch, without suspending.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class FirstItemToStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $indexToHighlight$delegate;
    /**
     * The first element must be an Integer, because it is cast before being stored.
     */
    public final List $number;

    public FirstItemToStateCoroutine(List list, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$number = list;
        this.$indexToHighlight$delegate = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FirstItemToStateCoroutine(this.$number, this.$indexToHighlight$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstItemToStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // CollectionsKt.first throws NoSuchElementException on an empty list, so the list must
        // hold at least one element when the coroutine runs.
        this.$indexToHighlight$delegate.setValue((Integer) CollectionsKt.first(this.$number));
        return Unit.INSTANCE;
    }
}
