/*
 * Shows the current BetUiState message in the given snackbar host, doing nothing when the message
 * is null.
 */
package app.starline.bet

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

suspend fun SnackbarEffect(
    snackbarHostState: SnackbarHostState,
    messageState: State<BetUiState>
) {
    val message = messageState.value.message
    if (message != null) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so this call holds
        // its coroutine for that long.
        snackbarHostState.showSnackbar(message)
    }
}
