/*
 * Fills a submit button's row with either a loading spinner or an icon-and-label pair. The icon
 * and label are chosen by matching the payment method string against MANUAL_UPI, MANUAL_BANK and
 * GATEWAY. Unknown methods fall back to the payment icon and a pay-amount label. When showAmount
 * is true, it overrides the method-specific wording, so the label shows the amount for every
 * method.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CreditCard
import androidx.compose.material.icons.filled.Payment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// File: DepositScreen.kt
// LAMBDA: SubmitButtonContent2
class SubmitButtonContent2(
    private val `$uiState`: FundsUiState,
    private val `$paymentMethod`: String,
    private val `$showAmount`: Boolean
) {
    @Composable
    operator fun RowScope.invoke() {
        // If either loading flag is set, the whole content becomes the 24dp spinner, and the icon
        // and label are not drawn.
        if (!`$uiState`.isLoading && !`$uiState`.isPayULoading) {

            // depositAmount is treated as a string, and an empty value is shown as 0 in the label
            // built below.
            val amount = `$uiState`.depositAmount

            // The else branch repeats the payment icon, so an unrecognised method looks the same
            // as MANUAL_UPI.
            val icon: androidx.compose.ui.graphics.vector.ImageVector = when (`$paymentMethod`) {
                "MANUAL_UPI" -> Icons.Default.Payment
                "MANUAL_BANK" -> Icons.Default.AccountBalance
                "GATEWAY" -> Icons.Default.CreditCard
                else -> Icons.Default.Payment
            }

            Row(
                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
            ) {
                androidx.compose.material3.Icon(imageVector = icon,
                                                 contentDescription = null,
                                                 modifier = androidx.compose.ui.Modifier.size(22.dp),
                                                 tint = Color.White)

                // For example, MANUAL_BANK with showAmount false gives "Submit Transfer", while
                // any method with showAmount true and an empty amount gives "Pay ₹0". GATEWAY and
                // unknown methods get the same pay label whatever showAmount is.
                val text: String =
                    if (`$showAmount`) "Pay ₹${amount.ifEmpty { "0" }}" else when (`$paymentMethod`) {
                        "MANUAL_UPI" -> "Submit Payment"
                        "MANUAL_BANK" -> "Submit Transfer"
                        "GATEWAY" -> "Pay ₹${amount.ifEmpty { "0" }}"
                        else -> "Pay ₹${amount.ifEmpty { "0" }}"
                    }

                androidx.compose.material3.Text(
                    text = text,
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        } else {
            // Loading Spinner
            androidx.compose.material3.CircularProgressIndicator(
                modifier = androidx.compose.ui.Modifier.size(24.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        }
    }
}
