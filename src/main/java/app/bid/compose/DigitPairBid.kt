package app.bid.compose

/** A bid on a pair of digits with its points; [key] is the hash of "first-second". */
data class DigitPairBid(val firstDigit: Int, val secondDigit: Int, val key: Int, val amount: String)
