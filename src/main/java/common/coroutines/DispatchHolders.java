/*
 * Empty holder class; the int constructor ignores its argument.
 */
package common.coroutines;

public final class DispatchHolders {
    public DispatchHolders(int unused) {
        this();
    }

    private DispatchHolders() {}
}
