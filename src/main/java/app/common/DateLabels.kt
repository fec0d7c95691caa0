package app.common

import java.time.format.DateTimeFormatter
import java.util.Locale

/** Labels of dated list sections. */
object DateLabels {
    /** A section's date, e.g. "05 Mar 2024". */
    fun displayFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.US)
}
