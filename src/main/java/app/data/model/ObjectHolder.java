/*
 * Empty final class whose public constructor discards its int and delegates to a private one.
 */
package app.data.model;

public final class ObjectHolder {
    public ObjectHolder(int i) {
        this();
    }

    private ObjectHolder() {
    }
}
