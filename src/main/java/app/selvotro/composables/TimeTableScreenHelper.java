package app.selvotro.composables;

import androidx.compose.runtime.Composer;

/**
 * The time table composables in their compiled form (composer and changed flags passed), for the
 * lazy-list item bodies that drive the composer themselves.
 */
public final class TimeTableScreenHelper {
    private TimeTableScreenHelper() {
    }

    public static void MarketTimeCard(MarketItem marketItem, Composer composer, int changed) {
        TimeTableScreenKt.MarketTimeCard(marketItem, composer, changed);
    }
}
