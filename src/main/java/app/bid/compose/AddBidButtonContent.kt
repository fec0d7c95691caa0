/*
 * Draws the inside of the ADD BID button as a three-argument composable lambda: p2 is the
 * Composer, p3 holds the change flags, and p1 is not read. Each time it runs it checks
 * viewModel.isGenerating. If true it shows a 20 dp white progress spinner, otherwise the white
 * "ADD BID" label. Each branch sits in its own replace group, so switching between them replaces
 * the group instead of reusing its slots.
 */
package app.bid.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState

/** Content of the ADD BID button: a spinner while loading, otherwise the label. */
class AddBidButtonContent(@JvmField val viewModel: DpMotorState) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The body is skipped only when the flags report no change and the composer allows
        // skipping; the button then keeps what it last drew.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1177438289, changed, -1,
                    "com.example.app.ui.screens.bid.DpMotorBetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DpMotorBetScreen.kt:170)"
                )
            }
            if (viewModel.isGenerating) {
                composer.startReplaceGroup(-1665304516)
                CircularProgressIndicator(
                    Modifier.size(20.dp), Color.White, 2.dp, 0L, 0,
                    composer, 438, 24
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1665048983)
                Text(
                    "ADD BID", null, Color.White, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 390, 0, 131066
                )
                composer.endReplaceGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
