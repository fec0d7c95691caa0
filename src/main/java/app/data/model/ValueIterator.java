/*
 * Walks the child destinations of a NavGraph by position in its SparseArrayCompat of nodes, and
 * lets the caller remove the one last returned. next() and remove() share index and canRemove, so
 * a remove must follow a next.
 */
package app.data.model;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.collection.SparseArrayCompat;
import androidx.collection.SparseArrayCompatKt;

public final class ValueIterator implements Iterator, kotlin.jvm.internal.markers.KMutableIterator {
    /**
     * Set by next() and cleared by remove(), so two removes in a row need a next() between them.
     */
    public boolean canRemove;
    /**
     * Position of the node last returned; -1 before the first next(), which is why hasNext tests
     * index + 1.
     */
    public int index;
    public final androidx.navigation.NavGraph owner;

    public ValueIterator(androidx.navigation.NavGraph source) {
        this.owner = source;
        this.index = -1;
    }

    @Override
    public boolean hasNext() {
        return this.index + 1 < this.owner.getNodes().size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        // Pre-increment moves before reading, e.g. index -1 reads slot 0 and leaves index at 0.
        return (androidx.navigation.NavDestination) this.owner.getNodes().valueAt(++this.index);
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        SparseArrayCompat valueArray = this.owner.getNodes();
        ((androidx.navigation.NavDestination) valueArray.valueAt(this.index)).setParent(null);
        int i = this.index;
        Object[] values = valueArray.values;
        // mark the slot as deleted instead of compacting
        if (values[i] != SparseArrayCompatKt.access$getDELETED$p()) {
            values[i] = SparseArrayCompatKt.access$getDELETED$p();
            // With garbage set, the array compacts on its next size() or valueAt() call, shifting
            // later nodes down one slot.
            valueArray.garbage = true;
        }
        // Steps back because compaction moves the following node into this slot; after removing
        // slot 2, the next next() reads slot 2 again.
        this.index--;
        this.canRemove = false;
    }
}
