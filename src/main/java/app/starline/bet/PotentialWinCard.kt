/*
 * Draws one full-width row with a potential-win label and its amount, both in the win color. The
 * amount is fixed in the constructor rather than read from State, so a caller must build a new
 * instance to show a different figure.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

class PotentialWinCard(
    private val amount: Double,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
            Arrangement.SpaceBetween,
            Alignment.Top,
        ) {
            Text("Potential Win", color = AppColors.winColor)

            // String.format uses the default locale, so grouping separators depend on it. %,.0f
            // rounds to whole units, so 12345.6 becomes ₹12,346 in an English locale.
            Text(
                "\u20b9" + String.format("%,.0f", amount),
                color = AppColors.winColor,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
