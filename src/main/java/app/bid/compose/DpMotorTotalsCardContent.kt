/*
 * Fills a column-scoped card slot with a full-width row. The row shows the bet count on the left
 * and the total amount on the right, both read from the DpMotorState captured at construction. The
 * scope parameter is required only by the function type and is not used in the body.
 */
package app.bid.compose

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState

internal class DpMotorTotalsCardContent(
    val state: DpMotorState,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(text = "Total Pannas", style = MaterialTheme.typography.bodyMedium)
                // Counts entries in betList, not in enteredPannas, so the figure reflects the bet
                // list even if an update changes only one of them.
                Text(
                    text = state.betList.size.toString(),
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.highlight,
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                Text(text = "Total Amount", style = MaterialTheme.typography.bodyMedium)
                // toLong truncates, so a total of 150.9 shows as ₹150. Values beyond the Long
                // range clamp to Long.MAX_VALUE instead of overflowing.
                Text(
                    text = "₹${state.totalAmount.toLong()}",
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.highlight,
                )
            }
        }
    }

}
