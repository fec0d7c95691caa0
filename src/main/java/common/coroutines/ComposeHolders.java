/*
 * Empty holder class; the int constructor ignores its argument and delegates to the private one.
 */
package common.coroutines;

public final class ComposeHolders {
    public ComposeHolders(int unused) {
        this();
    }

    private ComposeHolders() {}
}
