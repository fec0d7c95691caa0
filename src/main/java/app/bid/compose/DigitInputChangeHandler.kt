package app.bid.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

/**
 * Accepts digit-only input of at most [maxLength] characters and
 * requests focus on [focusRequester] once the input is full.
 */
internal class DigitInputChangeHandler(
    val maxLength: Int,
    val focusRequester: FocusRequester,
    val state: MutableState<String>
) : (String) -> Unit {
    override fun invoke(s: String) {
        // Input longer than maxLength, or with any non-digit, is dropped whole and state keeps its
        // previous value rather than a trimmed one.
        if (s.length <= maxLength) {
            for (i in s) {
                if (!Character.isDigit(i)) {
                    return
                }
            }
            state.value = s
            // Focus is requested only when the length reaches exactly maxLength; any exception
            // from the request is swallowed so typing is never interrupted.
            if (s.length == maxLength) {
                try {
                    focusRequester.requestFocus()
                } catch (e: Exception) {
                }
            }
        }
    }
}
