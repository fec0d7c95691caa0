/*
 * Draws the top bar's trailing actions in one row: a translucent pill showing the balance it is
 * given, then a bell that only forwards the tap to the caller. Nothing here holds state, so the
 * figure shown is whatever the caller passes on each recomposition.
 */
package app.ui.navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Top bar actions: the wallet balance in rupees and the bell that opens the notices. */
@Composable
internal fun AppBarActionContent(balance: Double, onNotificationClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Surface(shape = RoundedCornerShape(16.dp), color = Color.White.copy(alpha = 0.15f)) {
            // "%.2f" rounds to two decimals with no grouping, so 1234.5 shows as "₹ 1234.50".
            // String.format uses the device's default locale, so the decimal mark follows that
            // setting.
            Text(
                text = "₹ " + String.format("%.2f", balance),
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
        IconButton(onClick = onNotificationClick) {
            Icon(Icons.Outlined.Notifications, contentDescription = "Notices", tint = AppColors.iconTint)
        }
    }
}
