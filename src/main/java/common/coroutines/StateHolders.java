/*
 * Empty holder class; the int constructor ignores its argument.
 */
package common.coroutines;

public final class StateHolders {
    public StateHolders(int unused) {
        this();
    }

    private StateHolders() {}
}
