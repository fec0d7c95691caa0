/*
 * No state; its public int constructor just forwards to the private no-argument constructor.
 */
package app.data.model;

public final class PrivateHolder {
    public PrivateHolder(int i) {
        this();
    }

    private PrivateHolder() {
    }
}
