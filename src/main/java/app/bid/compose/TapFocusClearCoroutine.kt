/*
 * Clears focus on each tap detected in this pointer-input area, so tapping away from a text field
 * drops its focus.
 */
package app.bid.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.TapFocusClearCoroutine(focusManager: FocusManager) {
    detectTapGestures(onTap = { focusManager.clearFocus() })
}
