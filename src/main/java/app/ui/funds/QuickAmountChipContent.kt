/*
 * Draws the inside of a quick-amount chip: a padded horizontal row with an optional check icon
 * followed by the amount, prefixed with the rupee sign. The selected flag decides both whether the
 * icon appears and the text colour. A selected chip shows a white check and white text, while an
 * unselected chip shows only the amount in the unselected chip colour.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

// File: DepositScreen.kt
// LAMBDA: QuickAmountChipContent
class QuickAmountChipContent(
    private val `$selected`: Boolean,
    private val `$amount`: Int
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier =
                androidx.compose.ui.Modifier.padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                ),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // The check icon is added only when the chip is selected, so selection widens the chip
            // by the 16dp icon plus the 4dp spacing.
            if (`$selected`) {
                androidx.compose.material3.Icon(imageVector = androidx.compose.material.icons.Icons.Default.Check,
                                                 contentDescription = null,
                                                 modifier = androidx.compose.ui.Modifier.size(16.dp),
                                                 tint = Color.White)
            }
            // The amount is printed as a plain integer with no digit grouping, so 5000 renders as
            // ₹5000.
            androidx.compose.material3.Text(
                text = "₹${`$amount`}",
                color = if (`$selected`) Color.White else AppColors.UnselectedChipText,
                fontWeight = FontWeight.SemiBold,
                style = androidx.compose.material3.MaterialTheme.typography.labelLarge
            )
        }
    }
}
