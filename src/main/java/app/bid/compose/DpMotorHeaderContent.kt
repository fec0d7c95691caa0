/*
 * Draws a left-aligned header column with the fixed bold title "DP MOTOR" above a smaller,
 * slightly translucent white subtitle that the caller supplies.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
fun DpMotorHeaderContent(subtitle: String) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "DP MOTOR",
            fontWeight = FontWeight.Bold
        )
        // White at 0.8 alpha sets the subtitle back from the title, and bodySmall keeps it
        // smaller.
        Text(
            text = subtitle,
            color = Color.White.copy(alpha = 0.8f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}
