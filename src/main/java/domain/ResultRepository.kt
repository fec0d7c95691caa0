package domain

import app.network.ApiResult
import com.dorvatec.sattamatka.domain.model.Result

interface ResultRepository {
    /** The latest declared result of one market. */
    suspend fun fetchResults(marketId: Long): ApiResult<Result>
}
