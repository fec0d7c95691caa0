/*
 * DataStore edit block that stores a captured string under TOKEN_KEY in the MutablePreferences
 * given to create(), finishing in one step.
 */
package app.messaging;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object stateHolder;
    /**
     * Despite its name, this is the value written, not the preference key.
     */
    public final String key;

    public SetStringSuspend(String str, Continuation continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Carries the captured string into each new copy so every run writes the same value.
        SetStringSuspend setStringSuspend = new SetStringSuspend(this.key, continuation);
        setStringSuspend.stateHolder = value;
        return setStringSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Binds fresh preferences through create() and runs the body at once with Unit.
        return ((SetStringSuspend) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws a failure carried in result before the string is stored.
        kotlin.ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.stateHolder).set(FcmTokenManager.TOKEN_KEY, this.key);
        // Returns Unit directly; nothing in the body suspends.
        return Unit.INSTANCE;
    }
}
