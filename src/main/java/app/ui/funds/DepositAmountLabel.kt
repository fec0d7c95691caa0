/*
 * Shows the amount of the deposit being confirmed as one padded, semi-bold line of text.
 */
package app.ui.funds

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The amount of the deposit being confirmed, in whole rupees. */
@Composable
fun DepositAmountLabel(amount: Double) {
    // toLong truncates toward zero rather than rounding, so 499.99 reads "Amount: ₹499".
    Text(
        text = "Amount: ₹${amount.toLong()}",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        color = AppColors.textPrimary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium
    )
}
