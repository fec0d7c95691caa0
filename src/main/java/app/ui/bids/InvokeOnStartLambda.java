package app.ui.bids;

import common.coroutines.l0_2;

import L3.I_2;
import m3.e_2;
import o3.j_2;
import z3.a_2;
import z3.p;

import app.dialog.JackpotComposables;

/**
 * Suspend block that runs action once when the coroutine starts.
 */
public final class InvokeOnStartLambda extends j_2 implements p {
    public final a_2 action;

    public InvokeOnStartLambda(a_2 action, e_2 continuation) {
        this.action = action;
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
    }

    @Override // o3.j_2
    public final e_2 create(Object value, e_2 continuation) {
        // A fresh instance per launch keeps the captured action while binding the new
        // continuation.
        return new InvokeOnStartLambda(this.action, continuation);
    }

    @Override // z3.p
    public final Object invoke(Object scope, Object continuation) {
        return ((InvokeOnStartLambda) create((I_2) scope, (e_2) continuation)).invokeSuspend(l0_2.a);
    }

    @Override // o3.j_2
    public final Object invokeSuspend(Object result) {
        n3.a_2 suspended = n3.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failed result before action runs.
        JackpotComposables.checkFailure(result);
        this.action.invoke();
        return l0_2.a;
    }
}
