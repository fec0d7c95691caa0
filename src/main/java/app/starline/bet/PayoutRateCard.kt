/*
 * Draws one full-width row showing the bet's payout rate from shared BetUiState, with the label on
 * the left and the rate as a bold multiplier on the right. Because invoke is an extension on
 * ColumnScope, the card can only be drawn inside a Column.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

class PayoutRateCard(
    private val state: State<BetUiState>,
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
            Text("Payout Rate", color = AppColors.labelColor)

            // Reading state.value during composition subscribes this row to the State, so a new
            // rate recomposes it. toInt() drops any fraction, so a rate of 9.9 shows as 9x.
            Text(
                "${state.value.rate.toInt()}x",
                color = AppColors.valueColor,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
