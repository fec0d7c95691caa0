package com.dorvatec.sattamatka.ui.screens.gametype

/**
 * What the game type screen shows: Loading until the list arrives, then
 * app.ui.gametype.GameTypeUiStateSuccess with the list or app.ui.gametype.GameTypeUiStateError
 * with a message. Open rather than sealed because those two live in another package.
 */
abstract class GameTypeUiState {
    object Loading : GameTypeUiState()
}
