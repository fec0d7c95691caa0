package jackpot

import com.dorvatec.sattamatka.domain.model.JackpotMarket

/** The jackpot markets as last fetched from the server, with the fetch's progress and error. */
data class JackpotMarketState(
    val markets: List<JackpotMarket> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
)
