/*
 * One half sangam bid: id, open and close values, integer amount.
 */
package app.bid.compose

data class HalfSangamBidUi(
    val id: String,
    val openValue: String,
    val closeValue: String,
    val amount: Int
)
