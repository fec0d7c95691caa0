/*
 * Immutable snapshot of the change-password screen's loading flag, messages and outcome.
 */
package app.auth.state

data class ChangePasswordUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null,
    val success: Boolean = false
)
