/*
 * Empty final class; its public constructor throws away the int and delegates privately.
 */
package app.messaging;

public final class EmptyHolder {
    public EmptyHolder(int i) {
        this();
    }

    private EmptyHolder() {
    }
}
