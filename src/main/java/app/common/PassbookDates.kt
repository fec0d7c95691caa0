package app.common

import java.time.LocalDate
import java.time.ZoneId

/** Dates of passbook entries, whose timestamps are Indian Standard Time. */
object PassbookDates {
    val zone: ZoneId = ZoneId.of("Asia/Kolkata")

    /**
     * The day of a timestamp such as "2024-03-05 14:07:00+05:30" or "2024-03-05T14:07:00": its
     * leading date. A value without one gives the epoch day, so it sorts into a group of its own.
     */
    fun parse(raw: String): LocalDate =
        try {
            LocalDate.parse(raw.trim().take(10))
        } catch (e: Exception) {
            LocalDate.EPOCH
        }
}
