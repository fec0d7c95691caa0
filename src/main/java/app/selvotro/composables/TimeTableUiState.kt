package app.selvotro.composables

/**
 * Screen state; defaults start loading with no error and no markets.
 */
data class TimeTableUiState(
    val isLoading: Boolean = true,
    val error: String? = null,
    val markets: List<MarketItem> = emptyList()
)
