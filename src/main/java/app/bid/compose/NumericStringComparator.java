/*
 * Orders strings by their integer value, so "9" comes before "10". Any string that is not a valid
 * int makes parseInt throw NumberFormatException.
 */
package app.bid.compose;

import java.util.Comparator;

public final class NumericStringComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.compare(Integer.parseInt((String) obj), Integer.parseInt((String) obj2));
    }
}
