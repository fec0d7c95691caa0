/*
 * Runs a login through the view model's repository and writes the outcome into its UI state:
 * loading first, then success or the failure's message.
 */
package app.auth.state

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel

suspend fun loginRequestLambda(
    model: AuthViewModel,
    sessionToken: String,
    phone: String,
    password: String,
    recoveryPassword: String,
    deviceId: String,
) {
    // Clearing the previous error here stops a stale message from showing while a retry is
    // loading.
    model.uiState.value = model.uiState.value.copy(isLoading = true, errorMessage = null)
    when (val result = model.repo.login(phone, password)) {
        is ApiResultSuccess<*> -> model.uiState.value = model.uiState.value.copy(isLoading = false, isLoginSuccess = true)
        is ApiFailure -> model.uiState.value = model.uiState.value.copy(isLoading = false, errorMessage = result.message)
    }
}
