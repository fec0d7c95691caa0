/*
 * Serves the referral screens by forwarding each ReferralRepository call to one ApiService
 * endpoint inside safeApiCallDirect, so callers get an ApiResult, success or failure, rather than
 * a raw response; nothing is kept between calls.
 */
package remote

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUsersResponse
import domain.ReferralRepository
import javax.inject.Inject

class ReferralRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : ReferralRepository {

    override suspend fun getReferralStats(): ApiResult<ReferralStatsResponse> =
        safeApiCallDirect { apiService.getReferralStats() }

    /**
     * Page and size reach the endpoint exactly as given; there are no defaults or range checks
     * here.
     */
    override suspend fun getReferredUsers(page: Int, size: Int): ApiResult<ReferredUsersResponse> =
        safeApiCallDirect { apiService.getReferredUsers(page, size) }

    override suspend fun getProgramDetails(): ApiResult<ReferralProgramDetailsResponse> =
        safeApiCallDirect { apiService.getReferralProgramDetails() }
}
