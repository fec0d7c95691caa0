package app.auth.state

import app.network.ApiResult
import app.prefs.AppPreferences
import app.prefs.dataStore
import app.serialization.mapErrorMessage
import app.util.DeviceFingerprint
import com.dorvatec.sattamatka.data.remote.dto.LoginResponse
import com.dorvatec.sattamatka.data.remote.dto.SignupRequest
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

// The backend calls of the sign-in screen; each one ends loading and reports failures in errorMessage.

/** Signs in: the token is stored, the push token is synced when allowed, and the flow is done. */
internal suspend fun AuthViewModel.performLogin(mobile: String, password: String) {
    uiState.value = uiState.value.copy(isLoading = true, errorMessage = null)
    when (val result = repo.login(mobile, password)) {
        is ApiResult.Success -> {
            val response = result.data
            val user = Json.encodeToString(LoginResponse.serializer(), response)
            // The repository answers success only with a token.
            tokenManager.saveToken(response.token!!)
            // The push token goes to the backend only if the user allowed notifications.
            if (context.dataStore.data.first()[AppPreferences.PreferenceKeys.NOTIFICATION_ALLOWED] == true) {
                fcmTokenManager.syncNow()
            }
            uiState.value = uiState.value.copy(
                isLoading = false,
                isLoginSuccess = true,
                step = AuthStep.AUTHENTICATED,
                user = user,
                password = "",
            )
        }
        is ApiResult.Failure -> uiState.value = uiState.value.copy(isLoading = false, errorMessage = mapErrorMessage(result.message))
    }
}

/** Asks whether the number is registered: a known number goes on to its PIN, a new one to sign-up. */
internal suspend fun AuthViewModel.performMobileCheck(mobile: String) {
    uiState.value = uiState.value.copy(isLoading = true, errorMessage = null, message = null)
    when (val result = repo.checkUser(mobile)) {
        is ApiResult.Success -> uiState.value = uiState.value.copy(
            isLoading = false,
            mobile = mobile,
            password = "",
            step = if (result.data.exists) AuthStep.LOGIN else AuthStep.REGISTER,
        )
        is ApiResult.Failure -> uiState.value = uiState.value.copy(isLoading = false, errorMessage = mapErrorMessage(result.message))
    }
}

/** Creates the account, then signs in with the same number and PIN. */
internal suspend fun AuthViewModel.performRegister(
    name: String,
    mobile: String,
    password: String,
    referralCode: String?,
    deviceId: String?,
) {
    uiState.value = uiState.value.copy(isLoading = true, errorMessage = null)
    when (val result = repo.signup(SignupRequest(name, mobile, password, referralCode, deviceId))) {
        is ApiResult.Success -> {
            uiState.value = uiState.value.copy(message = "Account created. Signing you in…")
            performLogin(mobile, password)
        }
        is ApiResult.Failure -> uiState.value = uiState.value.copy(isLoading = false, errorMessage = mapErrorMessage(result.message))
    }
}

/** Completes the sign-up with the PIN just chosen and the name and referral code already entered. */
internal suspend fun AuthViewModel.performSetPassword(mobile: String, password: String) {
    val referral = uiState.value.referralCode.trim().uppercase(Locale.ROOT).ifBlank { null }
    val deviceId = try {
        DeviceFingerprint.getDeviceId(context)
    } catch (e: Exception) {
        null
    }
    performRegister(uiState.value.name.trim(), mobile, password, referral, deviceId)
}

/** The support contact of the help buttons, from the app config: WhatsApp first, else the call number. */
internal suspend fun AuthViewModel.loadSupportContact() {
    val result = fundsRepository.fetchAppConfig()
    if (result is ApiResult.Success) {
        val communication = result.data.communication
        uiState.value = uiState.value.copy(
            supportNumber = communication.whatsappNumber?.takeIf { it.isNotBlank() } ?: communication.callNumber,
            supportMessage = communication.whatsappTemplate,
        )
    }
}
