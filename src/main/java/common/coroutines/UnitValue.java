/*
 * Singleton unit marker whose text form matches Kotlin's Unit.
 */
package common.coroutines;

public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();
    private UnitValue() {}

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
