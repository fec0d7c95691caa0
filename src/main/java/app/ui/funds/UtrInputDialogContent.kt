/*
 * Renders the body of the dialog that asks for a UTR after a payment. It shows an instruction
 * text, the deposit amount in a tinted rounded surface when an amount is given, and a single-line
 * text field. The field is controlled: it displays utrValue and passes each edit to onUtrChange,
 * so the caller must write the new text back before it appears.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

/**
 * Content of the UTR input dialog
 */
@Composable
fun UtrInputDialogContent(
    amount: Double?,
    utrValue: String,
    onUtrChange:(String?) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "Payment completed! Please enter the UTR or Transaction Reference number for verification.",
            color = AppColors.TextSecondary,
            style = MaterialTheme.typography.bodyMedium
        )

        // When amount is null, the surface is left out entirely. spacedBy only adds gaps between
        // children that are present, so no empty gap remains.
        amount?.let {
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = AppColors.Primary.copy(alpha = 0.1f)
            ) {
                DepositAmountLabel(it)
            }
        }

        // onUtrChange is typed to accept String?, but the text field always hands it a non-null
        // String.
        OutlinedTextField(
            value = utrValue,
            onValueChange = onUtrChange,
            label = { Text(text = "UTR Number", color = AppColors.TextSecondary) },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            modifier = Modifier.fillMaxWidth(),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppColors.TextPrimary,
                unfocusedTextColor = AppColors.TextPrimary,
                focusedBorderColor = AppColors.Primary,
                unfocusedBorderColor = AppColors.TextSecondary.copy(alpha = 0.3f)
            )
        )
    }
}
