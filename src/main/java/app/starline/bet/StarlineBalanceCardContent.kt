/*
 * Draws one row of the Starline balance card, with a fixed label on the left and the wallet
 * balance as rupees on the right. The balance is read from the shared StarlineUiState holder, so
 * the row recomposes when that value changes.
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
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Contains the content of the balance card.
 */
@Composable
fun ColumnScope.StarlineBalanceCardContent(balanceState: State<StarlineUiState>) {
    // SpaceBetween pushes the label and the amount to opposite edges of the full-width row, and
    // CenterVertically lines up the larger amount with the label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            "Available Balance",
            color = AppColors.LabelText,
        )
        // The %,.2f pattern adds grouping separators and rounds to two decimals, so 12345.5 shows
        // as ₹12,345.50; the separators follow the device's default locale.
        Text(
            "₹${String.format("%,.2f", balanceState.value.walletBalance)}",
            color = AppColors.BalanceText,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
