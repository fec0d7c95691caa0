package repository

import app.api.ApiService
import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.NoticeListResponse
import javax.inject.Inject

class NoticeRepository @Inject constructor(
    private val apiService: ApiService,
) {
    /**
     * The active notices for the signed-in user, whose id (the backend's client id) is read from
     * the profile on every call, so a refresh after another login never shows the previous
     * user's notices. A refresh and a first load send the same requests.
     */
    suspend fun fetchNotices(isRefresh: Boolean): ApiResult<NoticeListResponse> =
        when (val profile = safeApiCallDirect { apiService.getProfile() }) {
            is ApiResult.Success -> safeApiCallDirect { apiService.getActiveNotices(profile.data.userId) }
            is ApiResult.Failure -> profile
        }
}
