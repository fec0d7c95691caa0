/*
 * Member-free class; the public int constructor ignores its argument and calls the private one.
 */
package app.data.model;

public final class NoOpHolder {
    public NoOpHolder(int i) {
        this();
    }

    private NoOpHolder() {}
}
