/*
 * Holds the change-password dialog's error and success message in a StateFlow exposed as both
 * state and uiState. The clearing methods reset those fields, and changePassword delegates
 * validation and submission to PasswordDialogActions, passing this view model along with the three
 * entries.
 */
package com.dorvatec.sattamatka.ui.screens.auth

import androidx.lifecycle.ViewModel
import domain.AuthRepository
import androidx.compose.runtime.mutableStateOf
import app.auth.state.ChangePasswordUiState
import app.auth.state.PasswordDialogActions
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import session.TokenManager

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    internal val authRepository: AuthRepository,
    internal val tokenManager: TokenManager
) : ViewModel() {

    internal val _uiState = MutableStateFlow(ChangePasswordUiState())
    val state: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()
    val uiState: StateFlow<ChangePasswordUiState> get() = state

    fun updateInput(value: String?) {
        // Any string given here becomes the shown error, and null clears it.
        _uiState.update { it.copy(error = value) }
    }

    fun resetState() {
        // This clears only the error and leaves successMessage in place; clearMessages resets
        // both.
        _uiState.update { it.copy(error = null) }
    }

    fun clearMessages() {
        _uiState.update { it.copy(error = null, successMessage = null) }
    }

    /** Checks the three entries (PasswordDialogActions) and, when they pass, submits the change. */
    fun changePassword(currentPassword: String, newPassword: String, confirmPassword: String) {
        // Each entry is wrapped in a new Compose state holder built from the passed string, so
        // edits made to those holders do not reach the caller.
        PasswordDialogActions(this, mutableStateOf(currentPassword), mutableStateOf(newPassword), mutableStateOf(confirmPassword), 0).invoke()
    }

}
