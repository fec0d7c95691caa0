package app.ui.bids

/** Filter chips of the bid history, in chip order (FilterChipLabel reads the ordinal). */
enum class BidFilter { ALL, OPEN, CLOSE, WON, LOST }
