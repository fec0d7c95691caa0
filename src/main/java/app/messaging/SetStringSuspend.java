package app.messaging;

import R.b_2;
import common.coroutines.l0_2;
import m3.e_2;
import o3.j_2;
import z3.p;

/**
 * Preference edit block that stores the given string under the token key.
 */
public final class SetStringSuspend extends j_2 implements p {
    public Object stateHolder;
    public final String key;

    public SetStringSuspend(String str, e_2 continuation) {
        super(2, continuation);
        this.key = str;
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        // The key string is carried into the new instance so each run writes the same value.
        SetStringSuspend setStringSuspend = new SetStringSuspend(this.key, continuation);
        setStringSuspend.stateHolder = value;
        return setStringSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((SetStringSuspend) create((b_2) preferences, (e_2) continuation)).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n3.a_2 coroutineSuspended = n3.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before editing.
        e0.q_2.O(result);
        ((b_2) this.stateHolder).e(FcmTokenManager.TOKEN_KEY, this.key);
        return l0_2.a;
    }
}
