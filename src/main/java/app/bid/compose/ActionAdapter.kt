/*
 * Turns a no-argument action into a one-argument callback: mode 0 casts the argument to
 * KeyboardActionScope, other modes cast it to Offset, and then the action runs.
 */
package app.bid.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.geometry.Offset

internal class ActionAdapter(
    private val mode: Int,
    private val action: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // If the argument has the wrong type, the cast throws here and action never runs.
                val scope = p1 as KeyboardActionScope
                action()
            }

            1 -> {
                val offset = p1 as Offset
                action()
            }

            else -> {
                val offset = p1 as Offset
                action()
            }
        }
    }
}
