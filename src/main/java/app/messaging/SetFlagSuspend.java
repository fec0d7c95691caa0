/*
 * DataStore edit block that sets TOKEN_SYNCED_KEY to true in the MutablePreferences it is bound
 * to, without suspending.
 */
package app.messaging;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Bound preferences for this run; null on the instance that only serves as a factory.
     */
    public Object stateHolder;

    public SetFlagSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh copy per call keeps edits apart; 2 is the arity, preferences and continuation.
        SetFlagSuspend setFlagSuspend = new SetFlagSuspend(2, continuation);
        setFlagSuspend.stateHolder = value;
        return setFlagSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Casts the arguments, binds a new copy, and runs it immediately with Unit.
        return ((SetFlagSuspend) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown, so the flag is not set.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.stateHolder).set(FcmTokenManager.TOKEN_SYNCED_KEY, Boolean.TRUE);
        // Finishes in one call because the body has no suspension point.
        return Unit.INSTANCE;
    }
}
