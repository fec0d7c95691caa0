/*
 * Renders a centered, padded label for a bet-type chip, switching its text color on the selected
 * flag.
 */
package jackpot.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
internal fun BetTypeChipContent(selected: Boolean, label: String) {
    // The Box sizes itself to the text plus this padding, 8dp on each side and 12dp top and
    // bottom.
    Box(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // Text turns white when selected and uses the theme's primary text color otherwise.
        Text(
            text = label,
            color = if (selected) Color.White else AppColors.TextPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
