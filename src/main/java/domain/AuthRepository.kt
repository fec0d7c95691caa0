package domain

import app.network.ApiResult
import com.dorvatec.sattamatka.data.remote.dto.ChangePasswordResponse
import com.dorvatec.sattamatka.data.remote.dto.CheckUserResponse
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse

interface AuthRepository {
    /** Succeeds only with a token; a refused login fails with the server's code and message. */
    suspend fun login(mobileNumber: String, password: String): ApiResult<LoginResponse>

    suspend fun changePassword(oldPassword: String, newPassword: String): ApiResult<ChangePasswordResponse>

    suspend fun checkUser(mobileNumber: String): ApiResult<CheckUserResponse>

    suspend fun signup(request: SignupRequest): ApiResult<Unit>
}
