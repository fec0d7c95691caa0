/*
 * Shows one jackpot bet as a padded, full-width column. A header row puts the market name on the
 * left and the status on the right. Below it come the bet type, number, stake with potential win,
 * and the date in a small label style.
 */
package jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.domain.model.JackpotBet

class JackpotBetCardContent(private val bet: JackpotBet) {
    @Composable
    operator fun invoke(p1: ColumnScope) {
        Column(modifier = Modifier.padding(12.dp).fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                Text(text = bet.marketName, fontWeight = FontWeight.Bold)
                // The status text must match exactly and is case-sensitive. "WON" is green and
                // "LOST" is red. Any other value, including "won" in lower case, gets the third
                // fixed colour.
                Text(text = bet.status, color = when (bet.status) { "WON" -> Color.Green; "LOST" -> Color.Red; else -> Color(
                    0xFFFFA500
                ) }, fontWeight = FontWeight.Bold)
            }
            Text("Type: ${bet.betTypeDisplay}")
            Text("Number: ${bet.betNumber}")
            // Both amounts are printed as they are after the rupee sign, with no rounding or
            // grouping, so 100.0 shows as ₹100.0.
            Text("Amount: ₹${bet.betAmount} | Win: ₹${bet.potentialWin}")
            Text("Date: ${bet.betDate}", style = MaterialTheme.typography.labelSmall)
        }
    }
}
