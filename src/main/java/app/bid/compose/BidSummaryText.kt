package app.bid.compose

/** A line of summary text under a bet form (ComposeContentLambda kind 3 shows it). */
data class BidSummaryText(@JvmField val text: String)
