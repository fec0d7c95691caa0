/*
 * Two full-width onboarding buttons share one frame: both are 52 dp tall with 12 dp rounded
 * corners, and both pass onClick and enabled straight to the Material 3 button, so a disabled one
 * takes Material's disabled colours. The caller's modifier comes first in the chain, so any size
 * it sets bounds the full width and the 52 dp height added after it.
 */
package app.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

/** The full-width action buttons of the onboarding screens. */
object AppButtons {
    /** Filled button in the primary colour, with an optional leading icon. */
    @Composable
    fun PrimaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        icon: ImageVector? = null,
    ) {
        Button(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White),
        ) {
            // The icon and its 8 dp gap are skipped entirely when no icon is given, so the label
            // alone stays centred.
            if (icon != null) {
                // No content description: the label beside it already says what the button does.
                Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(text, fontWeight = FontWeight.SemiBold)
        }
    }

    /** Outlined button for the secondary choice, such as skipping a step. */
    @Composable
    fun SecondaryButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
    ) {
        OutlinedButton(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.primary),
        ) {
            // Medium weight is one step lighter than the primary button's SemiBold, which keeps
            // the outlined choice visually second.
            Text(text, fontWeight = FontWeight.Medium)
        }
    }
}
