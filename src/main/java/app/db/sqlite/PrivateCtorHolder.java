/*
 * Holder that can be built only through its int constructor, whose argument is ignored.
 */
package app.db.sqlite;

public final class PrivateCtorHolder {
    public PrivateCtorHolder(int i) {
        this();
    }

    private PrivateCtorHolder() {
    }
}
