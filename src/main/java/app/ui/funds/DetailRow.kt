/*
 * Lays out one detail row: a small secondary-coloured label above a semibold value on the left,
 * and an optional copy icon button on the right.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun DetailRow(
    showAction: Boolean,
    onAction: (() -> Unit)?,
    label: String,
    value: String
) {
    // SpaceBetween, with 12dp padding on every side, keeps the button against the right edge
    // whatever the text length.
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the text column all width the button leaves, so a long value wraps
        // inside it instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = label, color = AppColors.TextSecondary, style = MaterialTheme.typography.bodySmall, fontSize = 11.sp)
            Text(text = value, color = AppColors.TextPrimary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
        }
        // The button appears only when showAction is true and onAction is non-null. It shows the
        // copy icon of the funds screens' rows.
        if (showAction) onAction?.let { handler ->
            IconButton(onClick = handler, modifier = Modifier.size(32.dp)) {
                // The description only tells screen readers the button's purpose; what is copied
                // is decided entirely by the caller's handler.
                Icon(Icons.Default.ContentCopy, contentDescription = "Copy", tint = AppColors.primary, modifier = Modifier.size(16.dp))
            }
        }
    }
}
