/*
 * Lazy value that runs its initializer on the first read and publishes the result with a
 * compare-and-set on field f, so concurrent first readers agree on one value without a lock.
 * Several threads may run the initializer at once, but only the first result stored is kept and
 * returned to all of them.
 */
package common.coroutines;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy implements kotlin.Lazy, Serializable {
    public volatile Function0 initializer;
    // Named "f" because VALUE_UPDATER looks it up by that name
    public volatile Object f = UninitializedValue.INSTANCE;

    public static final AtomicReferenceFieldUpdater VALUE_UPDATER;

    static {
        new CoroutineMarkers(0);
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SynchronizedLazy.class, Object.class, "f");
    }

    @Override
    public final Object getValue() {
        Object value = f;
        if (value != UninitializedValue.INSTANCE) return value;
        Function0 fn = initializer;
        // With no initializer and no stored value, the uninitialized marker itself is returned
        // below.
        if (fn != null) {
            Object newValue = fn.invoke();
            AtomicReferenceFieldUpdater updater = VALUE_UPDATER;
            while (true) {
                if (updater.compareAndSet(this, UninitializedValue.INSTANCE, newValue)) {
                    // Clearing the initializer lets whatever it captured be garbage collected once
                    // the value is stored.
                    initializer = null;
                    return newValue;
                }
                // Another thread stored its value first; leave the loop and return that value from
                // f.
                if (updater.get(this) != UninitializedValue.INSTANCE) break;
            }
        }
        return f;
    }

    @Override
    public final String toString() {
        // Checks f directly so that printing never runs the initializer when no value has been
        // stored.
        return f != UninitializedValue.INSTANCE
                ? String.valueOf(getValue())
                : "Lazy value not initialized yet.";
    }
}
