/*
 * Suspend block for a DataStore edit: bound to a MutablePreferences object, it writes false under
 * TOKEN_SYNCED_KEY and finishes without suspending.
 */
package app.messaging;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearLoadingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences being edited; null until create() binds it.
     */
    public Object stateHolder;

    public ClearLoadingSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance, so repeated edits never share stateHolder; 2 is the
        // lambda's arity, preferences plus continuation.
        ClearLoadingSuspend clearLoadingSuspend = new ClearLoadingSuspend(2, continuation);
        clearLoadingSuspend.stateHolder = value;
        return clearLoadingSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Builds a bound copy and runs its body at once, with Unit as the prior result.
        return ((ClearLoadingSuspend) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any write happens.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.stateHolder).set(FcmTokenManager.TOKEN_SYNCED_KEY, Boolean.FALSE);
        // No suspension point, so the block completes within this single call.
        return Unit.INSTANCE;
    }
}
