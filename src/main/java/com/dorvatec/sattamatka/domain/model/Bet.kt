package com.dorvatec.sattamatka.domain.model

/**
 * A bet as the history lists show it: placed bids and settled wins share one list layout, keyed
 * by the bet id.
 */
interface Bet {
    val betId: Any
}
