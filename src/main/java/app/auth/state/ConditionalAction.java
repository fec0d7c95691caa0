/*
 * Coroutine body that reads the current auth UI state once and fires a callback when that state
 * reports it is ready. The coroutine machinery calls invoke, which builds a fresh copy bound to
 * the given continuation through create and runs invokeSuspend at once. The body never suspends
 * and always completes with Unit.
 */
package app.auth.state;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConditionalAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onTrigger;
    public final State stateHolder;

    public ConditionalAction(Function0 onTrigger, State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.onTrigger = onTrigger;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalAction(onTrigger, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConditionalAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, so the check below runs only
        // after a successful start.
        ResultKt.throwOnFailure(obj);
        int paletteValue = ColorPalette.value;
        // The State is read when the body runs, not when the object is built, so it sees the
        // latest value; when isReady is false nothing is called.
        if (((AuthUiState) stateHolder.getValue()).isReady) {
            onTrigger.invoke();
        }
        return Unit.INSTANCE;
    }
}
