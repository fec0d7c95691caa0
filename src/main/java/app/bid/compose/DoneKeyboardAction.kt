/*
 * Keyboard action that runs onDone only when enabled is true and the captured text is non-empty.
 */
package app.bid.compose

import androidx.compose.foundation.text.KeyboardActionScope

class DoneKeyboardAction(
    private val enabled: Boolean,
    private val text: String,
    private val onDone: Function0<Unit>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (enabled && text.isNotEmpty()) onDone()
    }
}
