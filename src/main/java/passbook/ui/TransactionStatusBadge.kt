/*
 * Draws a compact status badge: the status's icon and label side by side, both tinted with the
 * status's own color. Icon, label and color all come from the TransactionStatus value, so a new
 * status needs no change here.
 */
package passbook.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TransactionStatusBadge(status: TransactionStatus) {
    Row(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null, so screen readers skip the icon and the label text alone
        // announces the status.
        Icon(
            imageVector = status.icon,
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = status.color
        )
        // fontSize of 10.sp overrides the size in labelSmall, while the rest of that style still
        // applies.
        Text(
            text = status.label,
            color = status.color,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
