/*
 * Shows a warning icon beside a small, warning-coloured legal agreement message. The formatted
 * message embeds the label of the currently selected withdrawal method. The method is read from
 * the shared state during composition, so the text follows changes to selectedWithdrawMethod.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.AppColors

import com.dorvatec.sattamatka.R

class WithdrawWarningRow(
    private val state: State<FundsUiState>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Warning,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.Warning
            )
            val uiState = state.value
            // A null selection is replaced by an empty string, so paymentMethodLabel always
            // receives a non-null String. The resulting label is passed as the format argument of
            // the string resource.
            Text(
                text = stringResource(
                    R.string.legal_agreement_message,
                    paymentMethodLabel(uiState.selectedWithdrawMethod ?: "")
                ),
                color = AppColors.Warning,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
