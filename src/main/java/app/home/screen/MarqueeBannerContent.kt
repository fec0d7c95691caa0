/*
 * Draws the home announcement banner as a full-width box with a gradient fill. The box holds a row
 * with an announcement icon and the banner text in uppercase. The icon pulses with the scale the
 * caller supplies. The scale is passed as State, so reading its value here makes the icon
 * recompose each time the caller's animation changes it.
 */
package app.home.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * ━━━ HOME MARQUEE BANNER ━━━
 * Card content: a pulsing announcement icon next to the banner text,
 * which scrolls horizontally on a single line.
 */

@Composable
internal fun ColumnScope.MarqueeBannerContent(text: String, scale: State<Float>) {
    // Left-aligned, wraps content (WRAP_CONTENT height)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.linearGradient(
                    colors = listOf(
                        AppColors.gradientStart,
                        AppColors.gradientEnd
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding is on the row rather than the box, so the gradient reaches the card edges while
        // the content keeps a 14 dp inset at the sides and 12 dp at top and bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
                // The scale modifier changes only how the icon is drawn, so it keeps its 24 dp
                // layout slot and the row does not shift while it pulses; a scale of 1.5 draws it
                // 36 dp wide over its neighbours.
                Icon(
                    imageVector = Icons.Filled.Campaign,
                    contentDescription = "Announcement",
                    modifier = Modifier.size(24.dp).scale(scale.value),
                    tint = AppColors.iconTint
                )
            // The text then fills the width left after the icon and this spacer; Int.MAX_VALUE
            // iterations keep the marquee repeating while it is shown.
            Spacer(Modifier.width(12.dp))
            // Single line; the marquee scrolls text that does not fit.
                Text(
                text = text.uppercase(),
                    modifier = Modifier
                        .fillMaxWidth()
                    .basicMarquee(iterations = Int.MAX_VALUE),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    maxLines = 1
                )
        }
    }
}
