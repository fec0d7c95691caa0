/*
 * Mutable start and end indexes, both -1 until a caller sets them.
 */
package app.data.model;

public final class IndexRange {
    public int start = -1;
    public int end = -1;
}
