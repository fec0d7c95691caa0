/*
 * Orders map entries by their Integer keys in ascending order. compareValues places a null key
 * before any non-null one, and a non-Integer key fails with ClassCastException.
 */
package app.starline.bet;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Map;

public final class MapEntryKeyComparator implements Comparator {

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues((Integer) ((Map.Entry) first).getKey(), (Integer) ((Map.Entry) second).getKey());
    }
}
