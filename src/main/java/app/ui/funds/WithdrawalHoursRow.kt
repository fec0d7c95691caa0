/*
 * Shows a schedule icon and a one-line withdrawal status taken from the withdrawTiming part of the
 * view model's UI state. The text is chosen by fixed precedence over the timing flags, with
 * fallback English literals where the state gives no text. Unlike the sibling rows, it takes the
 * view model and reads its uiState.value directly rather than receiving a state holder.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel

class WithdrawalHoursRow(
    private val viewModel: FundsViewModel
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Icon(
                imageVector = Icons.Default.Schedule,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = AppColors.Warning
            )
            // The timing is read from the view model's current state each time this row composes.
            val timing = viewModel.uiState.value.withdrawTiming
            // Disabled reason first, then the allowed time window, then the server message
            val withdrawStatusText = if (!timing.isGloballyEnabled)
                                             // Example: when isGloballyEnabled is false and
                                             // disabledReason is null, the fallback literal is
                                             // shown, whatever the other fields hold.
                                             timing.disabledReason ?: "Withdrawals are temporarily disabled"
                                  else {
                                        val timingDesc = timing.timingDescription
                                        // Example: when enabled, canRequestNow is false and
                                        // timingDescription is "10:00-18:00", the text becomes
                                        // "Withdrawals allowed between 10:00-18:00".
                                        if (!timing.canRequestNow && timingDesc.length > 0) {
                                            "Withdrawals allowed between $timingDesc"
                                        } else if (timing.userMessage.length == 0 && !timing.canRequestNow) {
                                            "Withdrawals are currently unavailable"
                                        } else {
                                            // Reached when canRequestNow is true, even with an
                                            // empty userMessage. It is also reached when
                                            // canRequestNow is false, the description is empty and
                                            // the message is non-empty.
                                            timing.userMessage
                                        }
                                  }
            Text(
                text = withdrawStatusText,
                color = AppColors.Warning,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
