/*
 * Renders a bet entry's session as a small bold label: green when the session is exactly OPEN,
 * orange for anything else.
 */
package app.bid.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun BetRowLabel(row: SpMotorBetEntry) {
    Text(
        text = row.session,
        style = MaterialTheme.typography.labelSmall,
        color = if (row.session == "OPEN") Color(0xFF4CAF50) else Color(0xFFFF9800),
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
    )
}
