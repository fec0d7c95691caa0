/*
 * Holds two stateless pieces used by headers and detail rows: a refresh icon button that only
 * forwards its tap, and a one-line label/value pair with a leading icon. Both tint their icons
 * with the accent colour. JvmStatic exposes them to Java callers as static methods on the object.
 */
package app.ui.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Small building blocks shared by the screens' headers and detail rows. */
object CommonComponents {
    /** A refresh icon button. */
    @JvmStatic
    @Composable
    fun ActionButton(onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = AppColors.accent)
        }
    }

    /** One detail line: an icon, the label, and the value at the end of the row. */
    @JvmStatic
    @Composable
    fun IconInfoRow(icon: ImageVector, label: String, value: String) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(18.dp))
            // weight(1f) gives the label all the width the icon and value leave free. The value
            // therefore sits at the row's end, and a long label wraps instead of pushing the value
            // out.
            Text(label, color = AppColors.textSecondary, fontSize = 13.sp, modifier = Modifier.weight(1f))
            Text(value, color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}
