/*
 * Empty holder class; the int constructor ignores its argument.
 */
package common.coroutines;

public final class ThreadSafeHolder {
    public ThreadSafeHolder(int unused) {
        this();
    }

    private ThreadSafeHolder() {}
}
