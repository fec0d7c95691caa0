package app.selvotro.composables

/** One row of the time table: a market with its open and close times ("HH:mm"). */
data class MarketItem(
    val marketId: Long,
    val marketName: String,
    val openTime: String,
    val closeTime: String,
    val isOpen: Boolean
)
