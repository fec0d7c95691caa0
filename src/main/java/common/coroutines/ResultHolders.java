/*
 * Empty holder class whose int constructor discards its argument.
 */
package common.coroutines;

public final class ResultHolders {
    public ResultHolders(int unused) {
        this();
    }

    private ResultHolders() {}
}
