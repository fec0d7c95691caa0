/*
 * Lays out the half sangam bottom bar as one row. The bid count and rupee total sit stacked in a
 * column at the start, and a 48 dp accent submit button sits at the end. The caller supplies the
 * click action and the enabled flag through the constructor, and the button's inner content comes
 * from HalfSangamBetScreenContents.buttonContent rather than from this class.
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Bottom bar of the half sangam screen: bid count and total on the left, submit button on the right. */
class HalfSangamBottomBarContent(
    val bidCount: Int,
    val totalAmount: Int,
    val onClick: () -> Unit,
    val enabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // SpaceBetween with two children pushes the text column to the left edge and the button to
        // the right.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                // The plural depends on bidCount != 1, so 0 gives "0 Bids", 1 gives "1 Bid" and 3
                // gives "3 Bids".
                Text(
                    text = "$bidCount Bid${if (bidCount != 1) "s" else ""}",
                    color = AppColors.SecondaryText,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // The total is shown as a plain integer after a rupee sign, so 250 becomes "₹250".
                Text(
                    text = "₹$totalAmount",
                    color = AppColors.Accent,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            val accent = AppColors.Accent
            // When enabled is false the container keeps the accent hue at 0.50 alpha, so the
            // button looks faded rather than grey.
            Button(
                onClick = onClick,
                modifier = Modifier.height(48.dp),
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(
                    containerColor = accent,
                    disabledContainerColor = accent.copy(alpha = 0.50f),
                ),
                content = HalfSangamBetScreenContents.buttonContent,
            )
        }
    }
}
