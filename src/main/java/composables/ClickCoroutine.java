/*
 * Suspend lambda that runs a captured no-argument action once when started. create clones it with
 * a new continuation, and invoke chains create with invokeSuspend.
 */
package composables;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        ClickCoroutine action = (ClickCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the action, so the action never runs on
        // failure. The action then runs inline with no suspension point, and any exception it
        // throws propagates out of invokeSuspend.
        ResultKt.throwOnFailure(obj);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
