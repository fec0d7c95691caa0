/*
 * Loads the game types once, on creation, and exposes the outcome through gameTypes: Loading
 * first, then either a success carrying the response data or an error carrying a message; nothing
 * here fetches again.
 */
package com.dorvatec.sattamatka.ui.screens.gametype

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiService
import app.ui.gametype.GameTypeUiStateError
import app.ui.gametype.GameTypeUiStateSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class GameTypeViewModel @Inject constructor(
    private val apiService: ApiService
) : ViewModel() {

    private val _gameTypes = MutableStateFlow<GameTypeUiState>(GameTypeUiState.Loading)
    val gameTypes: StateFlow<GameTypeUiState> = _gameTypes.asStateFlow()

    init {
        viewModelScope.launch {
            _gameTypes.value = GameTypeUiState.Loading
            try {
                val response = apiService.getGameTypes()
                // Success needs both the flag and non-null data; a true flag with null data
                // becomes an error.
                if (response.success && response.data != null) {
                    _gameTypes.value = GameTypeUiStateSuccess(response.data)
                } else {
                    _gameTypes.value = GameTypeUiStateError(response.message ?: "Failed to fetch game types")
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cleared view model stops here instead of
                // showing the cancellation as an error.
                throw e
            } catch (e: Exception) {
                _gameTypes.value = GameTypeUiStateError(e.message ?: "Unknown error")
            }
        }
    }
}
