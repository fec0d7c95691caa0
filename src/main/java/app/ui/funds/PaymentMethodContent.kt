/*
 * Renders the expanded body of a deposit method: a faint divider, then label/value rows for the
 * detail groups the flags enable, then an optional reminder strip. Each row appears only when its
 * field is non-null and non-blank. The UPI ID, account number and IFSC rows get a handler that
 * copies the value into the supplied clipboard. The flags are independent, so with all of them
 * false only the divider is drawn.
 */
package app.ui.funds

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.dorvatec.sattamatka.domain.model.DepositMethod

// Expanded content of a payment method card: the method's copyable details and an optional hint box.
@Composable
fun AnimatedVisibilityScope.PaymentMethodContent(
    showUpi: Boolean,
    showQr: Boolean,
    method: DepositMethod,
    clipboard: ClipboardManager,
    showBank: Boolean,
    showBackground: Boolean,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        HorizontalDivider(
            color = AppColors.divider.copy(alpha = 0.1f),
        )

        // UPI and QR modes share the one UPI row, so either flag, or both, shows it once.
        if (showUpi || showQr) {
            method.upiId?.takeIf { it.isNotBlank() }?.let { upi ->
                DetailRow("UPI ID", upi, true) {
                    // The copy handler reads the field again rather than the checked value;
                    // orEmpty turns a null into an empty string.
                    clipboard.setText(AnnotatedString(method.upiId.orEmpty()))
                }
            }
        }

        // Each bank field is checked on its own, so a partly filled method shows only its filled
        // rows; Bank and Account Holder have no copy handler.
        if (showBank) {
            method.bankName?.takeIf { it.isNotBlank() }?.let {
                DetailRow("Bank", it)
            }
            method.accountHolder?.takeIf { it.isNotBlank() }?.let {
                DetailRow("Account Holder", it)
            }
            method.accountNumber?.takeIf { it.isNotBlank() }?.let { acctNum ->
                DetailRow("Account No", acctNum, true) {
                    clipboard.setText(AnnotatedString(acctNum))
                }
            }
            method.ifscCode?.takeIf { it.isNotBlank() }?.let { ifsc ->
                DetailRow("IFSC", ifsc, true) {
                    clipboard.setText(AnnotatedString(ifsc))
                }
            }
        }

        // This flag controls only the hint strip, which is tinted with successColor at 8% alpha.
        if (showBackground) {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = successColor.copy(alpha = 0.08f),
            ) {
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Text(
                        text = "⚠️",
                        style = MaterialTheme.typography.labelMedium,
                    )
                    // The text uses the same successColor at full alpha, so it stands out against
                    // the faint tint behind it.
                    Text(
                        text = "Send exact amount, then upload screenshot below.",
                        style = MaterialTheme.typography.labelMedium.copy(
                            color = successColor,
                            fontWeight = FontWeight.Medium,
                        ),
                    )
                }
            }
        }
    }
}
