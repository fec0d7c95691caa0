/*
 * Returns composable content for a balance row. The row has a tinted circular icon on the left
 * and, filling the remaining width, a small caption above the balance shown in rupees. The caller
 * supplies the surrounding card, and only layout and text are produced here.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * The balance is captured when the lambda is built, so showing a changed balance needs a new
 * lambda.
 */
internal fun WalletBalanceCard2(balance: Double): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
    ) {
        // The icon content comes from a shared lambda, and this surface only gives it a 48 dp
        // circle with a 15% accent tint.
        Surface(
            modifier = Modifier.size(48.dp),
            shape = androidx.compose.foundation.shape.CircleShape,
            color = AppColors.accent.copy(alpha = 0.15f),
            content = ComposableLambdas.balanceIcon
        )
        // weight(1f) lets the column take all the width left after the icon and the 16 dp gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            Text(
                text = "Current Balance",
                style = MaterialTheme.typography.bodySmall,
                color = AppColors.textSecondary,
                letterSpacing = 0.5.sp
            )
            Spacer(Modifier.height(4.dp))
            // The format "%,.2f" adds grouping separators and two decimals, using the default
            // locale; for example, 1234567.5 shows as ₹1,234,567.50 in an English locale.
            Text(
                text = "₹" + java.lang.String.format("%,.2f", balance),
                style = MaterialTheme.typography.headlineMedium,
                color = AppColors.textPrimary,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            )
        }
    }
}
