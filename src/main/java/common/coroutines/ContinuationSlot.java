/*
 * Continuation that records what it is given rather than running it. dispatch stores the caller's
 * continuation and the Unit receiver, and resumeWith clears that continuation and keeps the
 * resumed result. Its context is always empty, so it carries no dispatcher or job.
 */
package common.coroutines;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import handlers.InformationHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationSlot extends AbstractContinuationSlot implements Continuation {
    public Continuation completion;
    public InformationHandler scope;
    public Object result;
    public Unit receiver;

    @Override
    public final void dispatch(Unit unitValue, Continuation accountHandler) {
        completion = accountHandler;
        receiver = unitValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        // Setting completion to null marks the slot as resumed; result keeps the value or failure
        // wrapper exactly as it was passed.
        completion = null;
        result = obj;
    }

    public ContinuationSlot(int unused) {
        super(unused);
    }
}
