/*
 * Holder that can be built only through its int constructor, which ignores its argument.
 */
package app.network.body;

public final class NonInstantiableHolder {
    public NonInstantiableHolder(int i) {
        this();
    }

    private NonInstantiableHolder() {
    }
}
