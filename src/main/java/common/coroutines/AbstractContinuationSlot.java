package common.coroutines;

import handlers.AccountHandler;

/**
 * Base type for a slot that receives a unit value and an account handler.
 */
public abstract class AbstractContinuationSlot {
    public AbstractContinuationSlot(int unused) {
        this();
    }

    private AbstractContinuationSlot() {}

    /**
     * Subclasses store the receiver and the completion to resume later.
     */
    public abstract void dispatch(UnitValue unitValue, AccountHandler accountHandler);
}
