/*
 * Supplies the label inside a submit button's row. While submitState is BidResult2.Submitting it
 * shows a 16dp white spinner, an 8dp gap and "Submitting...", and otherwise it shows "Submit
 * Bids". Reading uiState.value inside invoke makes the label switch as soon as the submit state
 * changes.
 */
package app.bid.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.ui.screens.bid.BidResult2
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState

class SubmitButtonLabel(
    val uiState: State<BidUiState>
) {

    @Composable
    operator fun RowScope.invoke() {
        // Any submitState other than Submitting falls to the plain label branch.
        if (uiState.value.submitState is BidResult2.Submitting) {
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = Color.White
            )

            // The fixed 8dp spacer separates the spinner from the text within the RowScope.
            Spacer(Modifier.width(8.dp))

            Text("Submitting...", color = Color.White, fontWeight = FontWeight.Bold)
        } else {
            Text("Submit Bids", color = Color.White, fontWeight = FontWeight.Bold)
        }
    }

}
