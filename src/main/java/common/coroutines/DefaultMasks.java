/*
 * Holds one constant, DEFAULT_MASK, which is set to 0 during class initialization.
 */
package common.coroutines;

public final class DefaultMasks {
    public static final int DEFAULT_MASK;

    static {
        DEFAULT_MASK = 0;
        new DefaultMasks();
    }

    private DefaultMasks() {}
}
