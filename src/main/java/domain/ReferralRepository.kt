package domain

import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUsersResponse

interface ReferralRepository {
    /** The user's referral code and counts. */
    suspend fun getReferralStats(): ApiResult<ReferralStatsResponse>

    /** One page of the users who signed up with the user's code. */
    suspend fun getReferredUsers(page: Int, size: Int): ApiResult<ReferredUsersResponse>

    suspend fun getProgramDetails(): ApiResult<ReferralProgramDetailsResponse>
}
