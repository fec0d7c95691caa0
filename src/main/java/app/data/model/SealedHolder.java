/*
 * Empty holder type; its public int constructor ignores the value and delegates privately.
 */
package app.data.model;

public final class SealedHolder {
    public SealedHolder(int i) {
        this();
    }

    private SealedHolder() {
    }
}
