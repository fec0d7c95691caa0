/*
 * Draws one selectable withdraw-method row: a hand-drawn radio circle, a tinted icon tile, the
 * label and a trailing check mark. The single `selected` flag sets the colours and the label
 * weight, and decides whether the inner dot and the check appear. Because the function extends
 * `ColumnScope`, it can only be called from inside a `Column`.
 */
package app.ui.funds

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
internal fun ColumnScope.WithdrawMethodCardContent(
    icon: ImageVector,
    label: String,
    selected: Boolean,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ── Radio Button ──
        val circleSize = 24.dp
        // The 2dp ring is 24dp wide, and the padding added after the border leaves 24 − 2 × 5 =
        // 14dp for the inner dot.
        Box(
            modifier = Modifier
                .size(circleSize)
                .border(
                    width = 2.dp,
                    color = if (selected) AppColors.primary else AppColors.muted.copy(alpha = 0.4f),
                    shape = CircleShape
                )
                .padding(5.dp)
        ) {
            // An unselected row shows only the muted ring, with nothing drawn inside it.
            if (selected) Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.primary, CircleShape)
            )
        }
        Spacer(modifier = Modifier.width(14.dp))

        // ── Icon Box ──
        Box(
            modifier = Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(
                    if (selected) AppColors.primary.copy(alpha = 0.15f)
                    else AppColors.muted.copy(alpha = 0.08f)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The icon carries no content description; the label text next to it names the method.
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = if (selected) AppColors.primary else AppColors.muted,
            )
        }
        Spacer(modifier = Modifier.width(14.dp))

        // ── Label ──
        Text(
            text = label,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            color = AppColors.textPrimary,
        )

        // The weighted spacer takes all remaining width, which pushes the check mark to the row's
        // right edge.
        Spacer(modifier = Modifier.weight(1f))

        // Without selection nothing is drawn here, and the spacer still fills the row, so the
        // label stays in the same place.
        if (selected) Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = AppColors.primary
        )
    }
}
