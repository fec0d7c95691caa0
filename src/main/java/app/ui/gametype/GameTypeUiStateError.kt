package app.ui.gametype

import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeUiState

/** The game types could not be loaded; message is shown in place of the grid. */
data class GameTypeUiStateError(val message: String) : GameTypeUiState()
