/*
 * Mutable holder for a single ValueType reference, null until a caller assigns it.
 */
package app.data.model;

public final class ParentRef {
    public ValueType parent;
}
