/*
 * Draws the bet sheet's title block, a fixed bold heading over a smaller caller-supplied subtitle,
 * both left-aligned in a column.
 */
package jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
internal fun BetSheetHeader(subtitle: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Place Bet",
            color = AppColors.TextPrimary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        // Shown in the secondary text color at 12sp so it reads beneath the 18sp heading.
        Text(
            text = subtitle,
            color = AppColors.TextSecondary,
            fontSize = 12.sp
        )
    }
}
