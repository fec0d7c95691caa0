package composables

import app.paging.Pagination
import com.dorvatec.sattamatka.domain.model.WinRecord

/** The win history as shown: the paged wins, grouped by settlement date, and their total. */
data class GroupedWins(
    val page: Pagination<WinRecord>,
    val groups: Map<String, List<WinRecord>>,
    val totalWon: Double,
)
