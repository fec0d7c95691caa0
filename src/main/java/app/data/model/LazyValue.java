/*
 * Abstract ValueType whose subclasses supply their value through resolve(); the active flag goes
 * up.
 */
package app.data.model;

public abstract class LazyValue extends ValueType {
    public LazyValue(boolean isActive) {
        super(isActive);
    }

    public abstract Object resolve();
}
