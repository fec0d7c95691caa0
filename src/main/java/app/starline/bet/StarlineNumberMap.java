/*
 * Holds a fixed lookup from each digit 0 through 9 to a three-character string, plus the same
 * strings as a list. Both are built once in the static initializer. mapOf keeps declaration order,
 * so numberList starts with the value for key 1 and ends with the value for key 0.
 */
package app.starline.bet;

import kotlin.Pair;

import java.util.List;
import java.util.Map;

public final class StarlineNumberMap {
    public static final StarlineNumberMap INSTANCE = new StarlineNumberMap();
    public static final Map<Integer, String> numberMap;
    public static final List numberList;

    static {
        // Each digit mapped to its three-digit number
        numberMap = kotlin.collections.MapsKt.mapOf(
                new Pair(1, "777"),
                new Pair(2, "444"),
                new Pair(3, "111"),
                new Pair(4, "888"),
                new Pair(5, "555"),
                new Pair(6, "222"),
                new Pair(7, "999"),
                new Pair(8, "666"),
                new Pair(9, "333"),
                new Pair(0, "000"));
        numberList = kotlin.collections.CollectionsKt.toList((Iterable) ((Map) numberMap).values());
    }

    private StarlineNumberMap() {
    }
}
