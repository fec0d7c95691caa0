/*
 * Draws a full-width row that shows a mobile number with a +91 prefix, placed between a phone icon
 * and a success-tinted check icon. The caller supplies the number and calls the instance from
 * composable code.
 */
package app.auth.state

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Chip showing the entered mobile number with a verified mark. */
class MobileDisplayChip(val mobileNumber: String) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The phone icon has no content description, so accessibility services treat it as
            // decorative and read only the number text.
            Icon(
                imageVector = Icons.Default.Phone,
                modifier = Modifier.size(20.dp),
                tint = ColorPalette.accent,
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "+91 $mobileNumber",
                color = ColorPalette.accent,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            // The weighted spacer takes all the leftover width, which pushes the check icon to the
            // right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                imageVector = Icons.Default.CheckCircle,
                contentDescription = "Verified",
                modifier = Modifier.size(20.dp),
                tint = AppColors.success
            )
        }
    }
}
