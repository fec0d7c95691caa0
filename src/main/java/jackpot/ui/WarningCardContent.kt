/*
 * Shows the form's error message as one centered row, made of a warning icon, an 8dp gap and the
 * text, with icon and text in the theme's warning color.
 */
package jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
internal fun WarningCardContent(uiState: JackpotBetUiState) {
    // Single-row compact warning
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is decorative with no content description, so screen readers get the message
        // from the text alone.
        Icon(
            imageVector = Icons.Default.Warning,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.Warning
        )
        // A fixed 8dp gap keeps the icon and the message together at the row's center.
        Spacer(modifier = Modifier.width(8.dp))
        // Callers must compose this only while uiState.error is non-null, since the value is read
        // with !!, which throws on null.
        Text(
            text = uiState.error!!,
            color = AppColors.Warning,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
