/*
 * Renders the body of a bet-success dialog as a composable function object. It shows the message,
 * then a divider between two 8 dp spacers, then the balance in bold. Both values are fixed at
 * construction, so showing a changed balance needs a new instance.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class BetSuccessDialogContent(
    val message: String,
    val balance: Double,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(text = message, style = MaterialTheme.typography.bodyLarge)
            Spacer(Modifier.height(8.dp))
            Divider()
            Spacer(Modifier.height(8.dp))
            // toInt truncates toward zero, so a balance of 1250.75 shows as ₹1250 with the
            // fraction dropped.
            Text(
                text = "New Balance: ₹${balance.toInt()}",
                fontWeight = FontWeight.Bold,
            )
        }
    }

}
