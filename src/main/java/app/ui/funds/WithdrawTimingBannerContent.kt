/*
 * Draws a withdrawal-timing banner in the caller's ColumnScope, built from a WithdrawTimingState
 * plus a separate disabled flag. A header row pairs a status icon with a title and detail text,
 * and can end with a retry button. Below the row, an optional card explains why withdrawals are
 * disabled. Loading comes first everywhere: while loading, only the spinner and the checking text
 * show, with no retry button and no reason card. After loading, the disabled flag outranks an
 * error, and an error outranks the open or closed schedule.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

class WithdrawTimingBannerContent(
    val isDisabled: Boolean,
    val uiState: WithdrawTimingState,
    val iconColor: Color,
    val onRetry: () -> Unit,
    val textColor: Color
) {
    @Composable
    operator fun invoke(colScope: ColumnScope) {
        with(colScope) {
            Column(
                modifier = Modifier.padding(14.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The spinner and the icon are both 20dp, so the text column keeps its
                    // position when loading ends.
                    if (uiState.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = AppColors.accent,
                            strokeWidth = 2.dp
                        )
                    } else {
                        // Disabled and error both show the Warning icon, and only the normal
                        // schedule state shows the Schedule icon. The tint is iconColor in every
                        // case.
                        Icon(imageVector = if (isDisabled) Icons.Filled.Warning else if (uiState.hasError) Icons.Filled.Warning else Icons.Filled.Schedule, contentDescription = null, modifier = Modifier.size(20.dp), tint = iconColor)
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The precedence matches the icon choice above. When disabled, this column
                        // shows only the title, and the reason appears in the card below the row.
                        if (uiState.isLoading) {
                            Text(text = "Checking withdrawal timing...", color = AppColors.accent, style = MaterialTheme.typography.bodyMedium)
                        } else if (isDisabled) {
                            Text(text = "Withdrawals Disabled", color = textColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
                        } else if (uiState.hasError) {
                            Text(text = "Timing Unavailable", color = textColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                            // A null errorMessage falls back to the retry hint. An empty message
                            // is still shown as empty text.
                            Text(text = uiState.errorMessage ?: "Tap to retry", color = textColor.copy(alpha = 0.8f), style = MaterialTheme.typography.bodySmall)
                        } else {
                            if (uiState.canRequestNow) {
                                Text(text = "Withdrawals Open", color = textColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                                // When withdrawals are open, the availability line appears only if
                                // the description is not empty.
                                if (uiState.timingDescription.length > 0) {
                                    Text(text = "Available: " + uiState.timingDescription, color = textColor.copy(alpha = 0.8f), style = MaterialTheme.typography.bodySmall)
                                }
                            } else {
                                // When closed, the "Open:" line always appears. An empty
                                // description renders as just "Open: ".
                                Text(text = "Withdrawals Closed", color = textColor, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                                Text(text = "Open: " + uiState.timingDescription, color = textColor.copy(alpha = 0.8f), style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                    // Retry is offered while the timing is unavailable or withdrawals are closed
                    if (!uiState.isLoading && (uiState.hasError || !uiState.canRequestNow)) {
                        IconButton(onClick = onRetry, modifier = Modifier.size(32.dp)) {
                            ScheduleIconContent(textColor.value.toLong()).invoke(currentComposer, 0)
                        }
                    }
                }
                // The reason card sits in the outer column, below the header row, with an 8dp gap.
                // It is held back while loading, just like the retry button.
                if (isDisabled && !uiState.isLoading) {
                    // A null disabledReason falls back to a generic administrative message.
                    val disabledReason = uiState.disabledReason ?: "Withdrawals are temporarily disabled by administration"
                    Spacer(modifier = Modifier.height(8.dp))
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(6.dp),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFF2D1010))
                    ) {
                        TemporaryDisabledCardContent(disabledReason).invoke(this)
                    }
                }
            }
        }
    }
}
