/*
 * Orders time slots by ascending sortKey. compareValues sorts a null key, where one can occur,
 * before any other, and slots with equal keys compare as equal.
 */
package app.starline.bet;

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class TimeSlotComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((StarlineTimeSlotResponse) a).sortKey, ((StarlineTimeSlotResponse) b).sortKey);
    }
}
