package app.starline.bet;

import common.coroutines.ColorPair;

import java.util.List;
import java.util.Map;

/**
 * Fixed lookup from a single digit to a three-digit string, with a list of all those strings.
 */
public final class StarlineNumberMap {
    public static final StarlineNumberMap INSTANCE = new StarlineNumberMap();
    public static final Object numberMap;
    public static final List numberList;

    static {
        // Each digit mapped to its three-digit number
        numberMap = kotlin.collections.S_2.f(
                new ColorPair(1, "777"),
                new ColorPair(2, "444"),
                new ColorPair(3, "111"),
                new ColorPair(4, "888"),
                new ColorPair(5, "555"),
                new ColorPair(6, "222"),
                new ColorPair(7, "999"),
                new ColorPair(8, "666"),
                new ColorPair(9, "333"),
                new ColorPair(0, "000"));
        // The list follows the map's values() iteration order, so its order depends on the map
        // implementation.
        numberList = kotlin.collections.D_2.c0((Iterable) ((Map) numberMap).values());
    }

    private StarlineNumberMap() {
    }
}
