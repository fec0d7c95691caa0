/*
 * Turns each authentication call on the API service into an ApiResult through safeApiCallDirect.
 * Login and password change then reshape that result: a login success without a token becomes a
 * failure, and mapErrorMessage rewrites the message of a password-change failure. The user check
 * passes through unchanged. Sign-up wraps the service's reply in an envelope whose data is Unit on
 * success.
 */
package remote

import app.api.ApiService
import app.network.ApiResult
import app.serialization.mapErrorMessage
import com.dorvatec.sattamatka.data.remote.api.safeApiCallDirect
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordRequest
import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordResponse
import com.dorvatec.sattamatka.data.remote.dto.CheckUserRequest
import com.dorvatec.sattamatka.data.remote.dto.CheckUserResponse
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import domain.AuthRepository
import javax.inject.Inject

class AuthRepositoryImpl @Inject constructor(
    private val apiService: ApiService,
) : AuthRepository {

    override suspend fun login(mobileNumber: String, password: String): ApiResult<LoginResponse> {
        val result = safeApiCallDirect { apiService.login(LoginRequest(mobileNumber, password)) }
        // A login answered without a token was refused, whatever the envelope says.
        if (result is ApiResult.Success && result.data.token == null) {
            val response = result.data
            val message = response.message ?: "Invalid mobile number or password"
            // When there is an error code, it is put before the message with :: between them; for
            // example, code E1 and message Blocked give E1::Blocked. A missing message becomes the
            // default text.
            return ApiResult.Failure(if (response.errorCode != null) "${response.errorCode}::$message" else message)
        }
        // Failures and successes that carry a token go back unchanged.
        return result
    }

    /** The change-password screen shows a failure's message as it is, so it gets the text without the error code. */
    override suspend fun changePassword(oldPassword: String, newPassword: String): ApiResult<ChangePasswordResponse> =
        when (val result = safeApiCallDirect { apiService.changePassword(ChangePasswordRequest(oldPassword = oldPassword, newPassword = newPassword)) }) {
            is ApiResult.Failure -> ApiResult.Failure(mapErrorMessage(result.message), result.error)
            else -> result
        }

    /**
     * Returned exactly as safeApiCallDirect gives it.
     */
    override suspend fun checkUser(mobileNumber: String): ApiResult<CheckUserResponse> =
        safeApiCallDirect { apiService.checkUser(CheckUserRequest(mobileNumber)) }

    /** A sign-up answers no data: success carries Unit. */
    override suspend fun signup(request: SignupRequest): ApiResult<Unit> =
        safeApiCallDirect { apiService.signup(request).let { ApiEnvelope(it.success, it.message, it.errorCode, if (it.success) Unit else null) } }
}
