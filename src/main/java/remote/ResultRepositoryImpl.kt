/*
 * Fetches a market's declared result and turns the network response into the domain Result,
 * handing failures back untouched.
 */
package remote

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.ResultResponse
import com.dorvatec.sattamatka.domain.model.Result
import domain.ResultRepository
import javax.inject.Inject

class ResultRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : ResultRepository {

    /**
     * Only a Success is mapped, through toResult. A Failure is returned as the same object, so the
     * caller still sees its error. Each call makes a fresh request for the given marketId.
     */
    override suspend fun fetchResults(marketId: Long): ApiResult<Result> =
        when (val result = safeApiCallDirect { apiService.getMarketResults(marketId) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toResult())
            is ApiResult.Failure -> result
        }
}

/** The jodi of the response is not kept: the domain result derives what it shows from the digits. */
internal fun ResultResponse.toResult() = Result(
    digit1 = digit1,
    digit2 = digit2,
    digit3 = digit3,
    panna = panna,
    singleDigit = singleDigit,
    declaredAt = declaredAt,
)
