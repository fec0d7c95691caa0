package app.paging

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats the backend's IST timestamps ("2024-03-05 14:07:00+05:30", or ISO with "T", with or
 * without an offset, or a bare date; without an offset the time is taken as IST). A value that does not parse is
 * returned as it is.
 */
object IstDateFormatter {
    private val ist: ZoneId = ZoneId.of("Asia/Kolkata")
    private val dateTime = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", Locale.US)
    private val date = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)

    /** Date and time, e.g. "05 Mar 2024, 02:07 PM". */
    @JvmStatic
    fun format(raw: String?): String = render(raw, dateTime)

    /** The day only, e.g. "05 Mar 2024": the key lists are grouped by. */
    @JvmStatic
    fun formatDateKey(raw: String?): String = render(raw, date)

    @JvmStatic
    fun formatDate(raw: String?): String = formatDateKey(raw)

    private fun render(raw: String?, formatter: DateTimeFormatter): String {
        if (raw.isNullOrBlank()) return ""
        return parse(raw)?.format(formatter) ?: raw
    }

    private fun parse(raw: String): ZonedDateTime? {
        val iso = raw.trim().replace(' ', 'T')
        return try {
            OffsetDateTime.parse(iso).atZoneSameInstant(ist)
        } catch (_: Exception) {
            try {
                LocalDateTime.parse(iso).atZone(ist)
            } catch (_: Exception) {
                try {
                    LocalDate.parse(iso).atStartOfDay(ist)
                } catch (_: Exception) {
                    null
                }
            }
        }
    }
}
