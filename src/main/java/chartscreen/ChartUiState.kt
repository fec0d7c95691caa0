package chartscreen

import com.dorvatec.sattamatka.data.remote.dto.ChartEntry

/**
 * The chart screen's state. It starts loading, titled with the market name from the route; items
 * are the market's past results as the server sends them.
 */
data class ChartUiState(
    val name: String = "Chart",
    val marketId: Long = 0L,
    val items: List<ChartEntry> = emptyList(),
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: String? = null
)
