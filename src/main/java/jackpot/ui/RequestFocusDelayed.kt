/*
 * Requests focus on the given requester once, 300 ms after first composition; the Unit key keeps
 * recomposition from restarting the wait.
 */
package jackpot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

@Composable
private fun RequestFocusDelayed(focusRequester: FocusRequester) {
    LaunchedEffect(Unit) {
        delay(300)
        focusRequester.requestFocus()
    }
}
