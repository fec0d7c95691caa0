/*
 * Empty holder class; the int constructor discards its argument and calls the private one.
 */
package common.coroutines;

public final class ContinuationHolders {
    public ContinuationHolders(int unused) {
        this();
    }

    private ContinuationHolders() {}
}
