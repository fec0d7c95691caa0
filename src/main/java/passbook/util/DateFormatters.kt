package passbook.util

import java.time.format.DateTimeFormatter
import java.util.Locale

/** Formats of passbook timestamps. */
object DateFormatters {
    /** Date and time of a transaction, e.g. "05 Mar 2024, 02:07 PM". */
    fun displayFormat(locale: Locale): DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", locale)
}
