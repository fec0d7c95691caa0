/*
 * Runs as a suspend function, so the caller supplies the coroutine. isLoading is set and error is
 * cleared before the repository call, and every branch sets isLoading back to false. A Success
 * whose response.success is false is handled like a Failure, with response.message used as the
 * error.
 */
package app.auth.state

import app.network.ApiResult
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordViewModel
import kotlinx.coroutines.flow.update

// Sends the change-password request, stores a returned token and publishes the outcome to the UI state
internal suspend fun ChangePasswordViewModel.submitChangePassword(
    currentPassword: String,
    newPassword: String
) {
    _uiState.update { it.copy(isLoading = true, error = null) }

    val result = authRepository.changePassword(
        oldPassword = currentPassword,
        newPassword = newPassword
    )

    when (result) {

        is ApiResult.Success -> {

            val response = result.value

            if (response.success) {

                // A token is saved only when the response carries one, and this happens before the
                // success state is published.
                if (response.newToken != null) {
                    tokenManager.saveToken(response.newToken)
                }

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        success = true,
                        successMessage = response.message
                    )
                }

            } else {

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = response.message
                    )
                }
            }
        }

        is ApiResult.Failure -> {

            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = result.message
                )
            }
        }
    }
}
