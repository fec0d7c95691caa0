package com.dorvatec.sattamatka.ui.screens.auth

import androidx.lifecycle.ViewModel
import domain.AuthRepository
import app.auth.state.ChangePasswordUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import session.TokenManager

@HiltViewModel
class ChangePasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val tokenManager: TokenManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(ChangePasswordUiState())
    val state: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

    fun updateInput(value: String?) {
        _uiState.update { it.copy(error = value) }
    }

    fun resetState() {
        _uiState.update { it.copy(error = null) }
    }

}
