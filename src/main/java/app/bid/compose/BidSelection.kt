package app.bid.compose

/** A digit picked on a bet form; removing it clears the points typed against it. */
data class BidSelection(val digit: Int)
