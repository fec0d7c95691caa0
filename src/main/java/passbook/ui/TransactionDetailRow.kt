/*
 * Shows a transaction status as a tinted icon followed by its label. The icon, colour and text all
 * come from the TransactionStatus value, so each status renders the same way wherever this row is
 * used in the detail sheet.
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

/**
 * Status label (icon + text in the status colour) shown in the transaction detail sheet.
 */
@Composable
internal fun DetailStatusRow(status: TransactionStatus) {
    Row(
        modifier              = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment     = Alignment.CenterVertically,
    ) {
        // contentDescription is null because the adjacent Text already carries the status label,
        // so accessibility services announce the status only once.
        Icon(
            imageVector        = status.icon,
            contentDescription = null,
            modifier           = Modifier.size(18.dp),
            tint               = status.color,
        )
        // The label uses the same status.color as the icon tint, so the icon and the text always
        // match.
        Text(
            text       = status.label,
            style      = MaterialTheme.typography.bodyMedium,
            color      = status.color,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
