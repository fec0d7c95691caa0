/*
 * Draws a bottom bar with a summary on the left, showing the panna count and the points total, and
 * a bid button on the right. Every value is a constructor field read when invoke composes. The
 * button passes taps to onBidClick only while enabled is true.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.AmountFormatter
import theme.AppColors

class SpMotorBottomBar(
    private val onBidClick: () -> Unit,
    private val enabled: Boolean,
    private val pannaCount: Int,
    private val points: Double,
) {
    @Composable
    operator fun invoke() {
        // SpaceBetween pushes the summary to the start and the button to the end, and
        // CenterVertically lines up their middles.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Every count except 1 gets the plural form: 0 gives "0 Pannas", 1 gives "1 Panna"
                // and 3 gives "3 Pannas".
                Text(
                    "$pannaCount Panna${if (pannaCount != 1) "s" else ""}",
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // points is cut to an Int before formatting, so any fraction is dropped: 12.9
                // becomes 12, and -0.5 becomes 0.
                Text(
                    AmountFormatter.format(points.toInt(), "\u20b9"),
                    color = AppColors.accent,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // When disabled, the button uses the accent colour at half alpha and white at 70%
            // alpha. It keeps its colours but looks faded.
            Button(
                onClick = onBidClick,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.accent,
                    contentColor = Color.White,
                    disabledContainerColor = AppColors.accent.copy(alpha = 0.5f),
                    disabledContentColor = Color.White.copy(alpha = 0.7f),
                ),
                modifier = Modifier.height(48.dp),
                enabled = enabled,
            ) {
                // The label comes from BidButtonLabels, so this bar holds no button text of its
                // own.
                app.bid.compose.BidButtonLabels.label()
            }
        }
    }
}
