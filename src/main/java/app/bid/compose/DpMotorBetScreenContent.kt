/*
 * Shows a wallet's message with its balance below, separated by an 8 dp gap, in a column aligned
 * to the top and start.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
internal fun DpMotorBetScreenContent(wallet: WalletInfo) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = wallet.message)
        Spacer(modifier = Modifier.height(8.dp))
        // toLong drops the fraction before formatting, so a balance of 1234.75 reaches the
        // formatter as 1234, with the prefix text as its second argument.
        Text(
            text = app.navigation.AmountFormatter.format(wallet.walletBalance.toLong(), "Wallet Balance: ₹"),
            color = AppColors.balance,
            fontWeight = FontWeight.Bold
        )
    }
}
