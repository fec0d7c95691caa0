/*
 * Draws the bold 16 sp label of a session toggle. It picks one of four theme colours from whether
 * the toggle is selected and whether it is enabled.
 */
package app.bid.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Label shown inside a session toggle button. */
class SessionToggleButtonContent(
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val label: String,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Selection chooses the colour pair and enablement chooses within it, so a selected but
        // disabled toggle gets SelectedDisabledText, not DisabledText.
        val color: Color = if (isSelected) {
            if (isEnabled) AppColors.SelectedText else AppColors.SelectedDisabledText
        } else {
            if (isEnabled) AppColors.Accent else AppColors.DisabledText
        }
        Text(
            text = label,
            color = color,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
