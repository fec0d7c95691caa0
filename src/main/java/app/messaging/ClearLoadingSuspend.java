package app.messaging;

import R.b_2;
import common.coroutines.l0_2;
import m3.e_2;
import o3.j_2;
import z3.p;

/**
 * Preference edit block that marks the token as not synced, identical in effect to
 * ClearStateSuspend.
 */
public final class ClearLoadingSuspend extends j_2 implements p {
    public Object stateHolder;

    public ClearLoadingSuspend(int i, e_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final e_2 create(Object value, e_2 continuation) {
        // Each run gets a fresh instance bound to the preferences it receives.
        ClearLoadingSuspend clearLoadingSuspend = new ClearLoadingSuspend(2, continuation);
        clearLoadingSuspend.stateHolder = value;
        return clearLoadingSuspend;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((ClearLoadingSuspend) create((b_2) preferences, (e_2) continuation)).invokeSuspend(l0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        n3.a_2 coroutineSuspended = n3.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the result before editing.
        e0.q_2.O(result);
        ((b_2) this.stateHolder).e(FcmTokenManager.TOKEN_SYNCED_KEY, Boolean.FALSE);
        return l0_2.a;
    }
}
