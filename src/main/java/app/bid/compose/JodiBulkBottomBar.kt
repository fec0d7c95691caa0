/*
 * Draws a stateless bottom bar for bulk bets: every value shown comes from the caller, and the
 * button only forwards taps to onClick. An optional tinted banner sits above a row that has the
 * count and total on the left and the submit button on the right. The enabled flag changes the
 * button's look and blocks taps, but the count and total are drawn the same either way.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.unit.sp
import app.navigation.AmountFormatter
import app.theme.CuteBackground

/**
 * Bottom bar of the jodi bulk bet screen: an optional title banner above
 * the bid count, the total amount and the submit button.
 */
@Composable
fun JodiBulkBottomBar(
    title: String?,
    onClick: () -> Unit,
    enabled: Boolean,
    bidCount: Int,
    totalAmount: Double
) {
    // The outer column takes no modifier, so its width comes from its children's fillMaxWidth rows
    // within whatever the parent allows.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title leaves out the banner row, so the main row moves up to the top edge; any
        // non-null title, even a blank one, still draws the tinted strip.
        if (title != null) {
            // Title bar row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CuteBackground.accent.copy(alpha = 0.1f))
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // The banner text uses the full accent colour over a 10% alpha tint of that same
                // accent, which ties the strip to the theme colour.
                Text(
                    text = title,
                    color = CuteBackground.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // Main bar row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Left column: bid count + amount
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The count is placed in the text as it is, and the word Bids stays the same for
                // every value.
                Text(
                    text = "$bidCount Bids",
                    color = CuteBackground.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // toInt truncates toward zero before formatting, so a total of 149.75 goes to the
                // formatter as 149 along with the label text.
                Text(
                    text = AmountFormatter.format((totalAmount).toInt(), "Total: ₹"),
                    color = CuteBackground.textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // Submit button
            Button(
                onClick = onClick,
                modifier = Modifier.height(48.dp),
                enabled = enabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = CuteBackground.primary,
                    contentColor = Color.White,
                    disabledContainerColor = CuteBackground.textSecondary.copy(alpha = 0.3f),
                    disabledContentColor = Color.White.copy(alpha = 0.7f)
                )
            ) { Text(text = "PLACE BULK BET") }
        }
    }
}
