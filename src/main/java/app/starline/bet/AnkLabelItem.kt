/*
 * Shows an ank number as a bold label in the primary colour, spaced 8 dp below the item above it.
 */
package app.starline.bet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

@Composable
internal fun AnkLabelItem(ank: Int) {
    // The text is "Ank " plus the number, so 3 gives "Ank 3".
    Text(
        text = "Ank $ank",
        modifier = Modifier.padding(top = 8.dp),
        color = AppColors.Primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
