package app.repository

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.PassbookItem
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.domain.model.TransactionDirection
import javax.inject.Inject

/** Reads the wallet's passbook (its transactions), page by page. */
class FetchWalletUseCase @Inject constructor(
    private val apiService: ApiService,
) {
    /**
     * One page of transactions, newest first. from and to are ISO dates (yyyy-MM-dd) and type a
     * transaction type or direction; null leaves that filter off.
     */
    suspend fun fetchPage(page: Int, size: Int, from: String?, to: String?, type: String?): ApiResult<List<PassbookEntry>> =
        when (val result = safeApiCallDirect { apiService.getPassbook(page, size, from, to, type) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.content.map { it.toEntry() })
            is ApiResult.Failure -> result
        }

    /** The client's wallet balance (GET wallet/balance). */
    suspend fun fetchWalletBalance(): ApiResult<Double> =
        when (val result = safeApiCallDirect { apiService.getWalletBalance() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.walletBalance)
            is ApiResult.Failure -> result
        }

    /** The same balance read, under the name the funds balance sync uses. */
    suspend fun fetch(): ApiResult<Double> = fetchWalletBalance()
}

/** Any direction other than CREDIT counts as a debit, as the DTO's default does. */
private fun PassbookItem.toEntry(): PassbookEntry = PassbookEntry(
    id = id,
    transactionType = transactionType,
    direction = if (direction.equals("CREDIT", ignoreCase = true)) TransactionDirection.CREDIT else TransactionDirection.DEBIT,
    amount = amount,
    balanceAfter = balanceAfter,
    createdAtIst = createdAtIst.ifBlank { createdAt.orEmpty() },
    marketName = marketName,
    note = note,
)
