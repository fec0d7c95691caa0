/*
 * Fills the place-bet button according to the form's isLoading flag, showing a small white spinner
 * while it is set and otherwise a play icon followed by the bold label.
 */
package jackpot.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun PlaceBetButtonContent(uiState: JackpotBetUiState) {
    if (uiState.isLoading) {
        // Fixed at 24dp with a thin 2dp stroke, it replaces both the icon and the label while
        // loading.
        CircularProgressIndicator(
            modifier    = Modifier.size(24.dp),
            color       = Color.White,
            strokeWidth = 2.dp
        )
    } else {
        // The icon is marked decorative with a null content description because the label beside
        // it already names the action.
        Icon(
            imageVector        = Icons.Default.PlayArrow,
            contentDescription = null,
            tint               = Color.White
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text       = "Place Bet",
            color      = Color.White,
            fontSize   = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
