/*
 * Holds the sign-in screen state in a StateFlow and, on creation, restores a stored session from
 * TokenManager and launches loadSupportContact. The session is marked authenticated only when both
 * a token and a user are stored. updateInput writes the password field.
 */
package com.dorvatec.sattamatka.ui.screens.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.AuthRepository
import app.auth.state.AuthStep
import app.auth.state.AuthUiState
import app.auth.state.loadSupportContact
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.messaging.FcmTokenManager
import app.repository.AppRepository
import session.TokenManager

@HiltViewModel
class AuthViewModel @Inject constructor(
    val repo: AuthRepository,
    internal val tokenManager: TokenManager,
    internal val fundsRepository: AppRepository,
    internal val fcmTokenManager: FcmTokenManager,
    @ApplicationContext internal val context: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(AuthUiState())
    val state: StateFlow<AuthUiState> = _uiState
    /**
     * This is the same flow as state, but typed as mutable so that code outside the class can
     * write it.
     */
    val uiState: MutableStateFlow<AuthUiState> get() = _uiState

    init {
        loadAuthState()
        viewModelScope.launch { loadSupportContact() }
    }

    private fun loadAuthState() {
        viewModelScope.launch {
            // first() reads each stored value once, so later changes to the stored token are not
            // observed here.
            val token = tokenManager.getToken().first()
            val userJson = tokenManager.getUser().first()
            val password = tokenManager.getSavedPassword().first()
            if (token != null && userJson != null) {
                _uiState.update {
                    // rememberPassword is true only for a saved password that is neither null nor
                    // empty.
                    it.copy(step = AuthStep.AUTHENTICATED, user = userJson, rememberPassword = !password.isNullOrEmpty())
                }
            }
        }
    }

    fun updateInput(value: String) {
        // This replaces only the password and uses a plain read-then-write instead of update.
        _uiState.value = _uiState.value.copy(password = value)
    }

}
