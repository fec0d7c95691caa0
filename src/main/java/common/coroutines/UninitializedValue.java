/*
 * Sentinel compared by identity to mark a lazy slot that has no value yet.
 */
package common.coroutines;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
