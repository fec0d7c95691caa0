/*
 * Decorates an amount field: a faded bold "0" is drawn under the field's inner content whenever
 * the placeholder string is empty.
 */
package app.ui.funds

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import theme.AppColors

@Composable
fun AmountPlaceholderContent(placeholder: String, innerTextField: @Composable () -> Unit) {
    Box(contentAlignment = Alignment.TopStart) {
        // Shows a faded "0" while no amount has been typed
        if (placeholder.isEmpty()) {
            Text(
                "0", style = TextStyle(color = AppColors.textColor.copy(alpha = 0.4f), fontSize = 28.sp, fontWeight = FontWeight.Bold),
            )
        }
        // Called after the Text, so the field is layered over the zero in the same top-start
        // corner.
        innerTextField()
    }
}
