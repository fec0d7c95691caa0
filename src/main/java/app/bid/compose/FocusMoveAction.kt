package app.bid.compose

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

// Action types 0..8 clear the focus; any other type moves the focus down.
internal class FocusMoveAction(private val actionType: Int, private val focusManager: FocusManager) : (Any?) -> Unit {
    /**
     * The argument is ignored; only the fixed action type decides the result.
     */
    override fun invoke(p: Any?): Unit = when (actionType) {
        0, 1, 2, 3, 4, 5, 6, 7, 8 -> focusManager.clearFocus()
        else -> { focusManager.moveFocus(FocusDirection.Down); Unit }
    }
}
