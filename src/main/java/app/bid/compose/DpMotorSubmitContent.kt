/*
 * Shows the inside of the DP motor submit button. While the state's submit result is loading it
 * shows a small white spinner, and otherwise it shows a bold white "SUBMIT ALL BETS" label.
 */
package app.bid.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.ui.screens.bid.BidStatus
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState

/** Content of the DP motor submit button: a spinner while submitting, otherwise the label. */
class DpMotorSubmitContent(
    val state: DpMotorState,
) {
    /**
     * The scope parameter is never read, so the output depends only on state.submitResult.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // Only LoadingStatus shows the spinner, and every other submit result falls back to the
        // label.
        if (state.submitResult is BidStatus.LoadingStatus) {
            // The fixed 24 dp size and 2 dp stroke keep the spinner small where the label would
            // sit.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = "SUBMIT ALL BETS",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
