package common.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Base type for a slot that receives a unit value and a continuation.
 */
public abstract class AbstractContinuationSlot {
    public AbstractContinuationSlot(int unused) {
        this();
    }

    private AbstractContinuationSlot() {}

    /**
     * Subclasses store the receiver and the completion to resume later.
     */
    public abstract void dispatch(Unit unitValue, Continuation accountHandler);
}
