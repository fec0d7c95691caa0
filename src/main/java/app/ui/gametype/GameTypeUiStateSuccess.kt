package app.ui.gametype

import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeUiState

/** The game types to offer, in the order the server sent them. */
data class GameTypeUiStateSuccess(val items: List<GameTypeDto>) : GameTypeUiState()
