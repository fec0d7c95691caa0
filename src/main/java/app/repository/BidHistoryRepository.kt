package app.repository

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.BetResponse
import com.dorvatec.sattamatka.data.remote.dto.MarketStateOnlyResponse
import com.dorvatec.sattamatka.data.remote.dto.WinHistoryItemDto
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.domain.model.WinRecord
import javax.inject.Inject

/** The user's placed bids and won bets, page by page, and the betting state of one market. */
class BidHistoryRepository @Inject constructor(
    private val apiService: ApiService,
) {
    /** One page of bids, newest first; page numbers start at 0. */
    suspend fun fetchBids(page: Int, size: Int): ApiResult<List<BetHistoryItem>> =
        when (val result = safeApiCallDirect { apiService.getBetHistory(page, size) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.content.map { it.toHistoryItem() })
            is ApiResult.Failure -> result
        }

    /** One page of won bets, latest settlement first; page numbers start at 0. */
    suspend fun fetchWins(page: Int, size: Int): ApiResult<List<WinRecord>> =
        when (val result = safeApiCallDirect { apiService.getWinHistory(page, size) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.content.map { it.toWinRecord() })
            is ApiResult.Failure -> result
        }

    suspend fun fetchMarketState(marketId: Long): ApiResult<MarketStateOnlyResponse> =
        safeApiCallDirect { apiService.getMarketState(marketId) }
}

/**
 * The session is the OPEN/CLOSE part of betType ("OPEN", "CLOSE" or a code ending in one of them);
 * the number is numberRaw, else the digits the server filled in (a missing digit is negative).
 */
private fun BetResponse.toHistoryItem(): BetHistoryItem = BetHistoryItem(
    betId = id,
    marketName = marketName,
    sessionType = when {
        betType.endsWith("CLOSE") -> "CLOSE"
        betType.endsWith("OPEN") -> "OPEN"
        else -> betType
    },
    gameTypeDisplay = (gameType ?: betType).split('_')
        .joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } },
    bidNumber = numberRaw?.takeIf { it.isNotBlank() }
        ?: listOf(digit1, digit2, digit3).filter { it >= 0 }.joinToString("").takeIf { it.isNotEmpty() },
    amount = amount,
    winAmount = winAmount,
    status = status,
    createdAtIst = createdAt,
)

private fun WinHistoryItemDto.toWinRecord(): WinRecord = WinRecord(
    betId = betId,
    marketName = marketName,
    gameType = gameType,
    session = session,
    playedNumber = playedNumber,
    betAmount = betAmount,
    winAmount = winAmount,
    payoutRate = payoutRate,
    declaredResult = declaredResult,
    resultTime = resultTime,
    settledAtIst = settledAt,
)
