/*
 * Renders one SelvoTroInfo as a full-width padded row. The name and subtitle are stacked on the
 * left, and the rate sits in a rounded badge on the right. The column's weight and the row's
 * vertical centring keep the badge at a fixed size, aligned with the middle of the text block.
 */
package app.selvotro.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
fun SelvoTroCard(info: SelvoTroInfo) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all width left after the badge is measured, so long names
        // wrap here instead of squeezing the badge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = info.name,
                color = AppColors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                text = info.subtitle,
                color = AppColors.textSecondary,
                fontSize = 12.sp
            )
        }
        // Clip comes before background so the fill follows the 8dp rounded corners, and padding
        // comes last so it lies inside the filled area.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.cardBackground)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The rate uses Kotlin's default Double-to-string conversion plus a multiplication
            // sign, so 2.0 shows as "2.0×" and 1.5 as "1.5×".
            Text(
                text = "${info.rate}×",
                color = AppColors.rateText,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
