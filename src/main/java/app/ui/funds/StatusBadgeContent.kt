/*
 * Renders the content of a small status badge: a tightly padded row with an optional icon followed
 * by a bold 9sp label. A single colour value tints both the icon and the text, so the caller sets
 * the badge's whole accent with one argument.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// File: DepositScreen.kt
// Lambda #1: StatusBadgeContent
class StatusBadgeContent(
    private val `$color`: Color,
    private val `$icon`: ImageVector?,
    private val `$label`: String
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(3.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // A null icon gives a text-only badge, and the 3dp spacing then has nothing in front
            // of the label.
            if (`$icon` != null) {
                Icon(
                    imageVector = `$icon`,
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(10.dp),
                    tint = `$color`
                )
            }
            val text = `$label`
            val color = `$color`

            val badgeText = text
            // The explicit fontSize, fontWeight and letterSpacing override the same values from
            // labelSmall. The style supplies only the remaining text attributes.
            androidx.compose.material3.Text(
                text = badgeText,
                color = color,
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.5.sp,
                style = androidx.compose.material3.MaterialTheme.typography.labelSmall
            )
        }
    }
}
