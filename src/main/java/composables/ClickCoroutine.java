package composables;

import common.coroutines.UnitValue;

import continuation.Continuation;

import coroutines.CoroutineScope;

import app.dialog.JackpotComposables;

import functions.ComposableFunction2;
import functions.Function0;

import intrinsics.CoroutineState;

import suspension.ContinuationImpl;

/**
 * Coroutine body that runs a click action once, on the dispatcher of its scope.
 */
public final class ClickCoroutine extends ContinuationImpl implements ComposableFunction2 {
    public final Function0 action;

    public ClickCoroutine(Function0 action, Continuation completion) {
        super(2, completion);
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ClickCoroutine(this.action, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per invoke keeps each run bound to its own continuation.
        ClickCoroutine action = (ClickCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return action.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows any failure in the resume value, so the action is not run after a failure.
        JackpotComposables.throwOnFailure(obj);
        // Runs synchronously; it never suspends, so the Unit result is returned straight away.
        this.action.invoke();
        return UnitValue.INSTANCE;
    }
}
