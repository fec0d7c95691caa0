/*
 * Draws a 22dp payment icon centred in whatever space the caller gives it. The class holds the two
 * flags, and its composable invoke operator picks both the glyph and the tint from them.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Payment
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

class PaymentMethodIcon(
    private val isBankAccount: Boolean,
    private val isCreditCard: Boolean
) {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Glyph and tint use opposite precedence. With both flags true, the glyph is
            // AccountBalance because the bank flag is checked first, but the tint is accentBlue.
            // With both flags false, the glyph is Payment and the tint is Accent. The null
            // contentDescription marks the icon as decorative for accessibility.
            Icon(
                imageVector = if (isBankAccount) Icons.Default.AccountBalance
                else if (isCreditCard) Icons.Default.CreditCard
                else Icons.Default.Payment,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                // Card tint is checked before the bank tint
                tint = if (isCreditCard) AppColors.accentBlue
                else if (isBankAccount) AppColors.Secondary
                else AppColors.Accent
            )
        }
    }
}
