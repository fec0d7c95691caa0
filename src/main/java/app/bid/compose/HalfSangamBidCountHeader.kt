/*
 * Draws a full-width header row with a fixed title on the left and a pluralised bid count on the
 * right. The list is star-typed, so only its size is read and any element type is accepted.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

internal class HalfSangamBidCountHeader(
    val bids: List<*>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Bid List",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold,
                color = AppColors.titleText,
            )
            // Only a count of exactly one drops the s: 0 gives "0 bids", 1 gives "1 bid" and 2
            // gives "2 bids".
            Text(
                text = "${bids.size} bid${if (bids.size != 1) "s" else ""}",
                style = MaterialTheme.typography.bodyMedium,
                color = AppColors.secondaryText,
            )
        }
    }
}
