/*
 * Suspends while listening for taps until the pointer input is cancelled, passing long presses and
 * taps through ActionAdapter.
 */
package app.bid.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.TapGestureHandler(
    onLongPress: () -> Unit,
    onTap: () -> Unit
) {
    detectTapGestures(onLongPress = ActionAdapter(1, onLongPress), onTap = ActionAdapter(2, onTap))
}
