/*
 * Draws a centered row holding a small warning icon and the current error message from shared
 * BetUiState, both tinted in the warning color. The invoke operator is an extension on
 * ColumnScope, so it runs inside a Column.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Only valid while state.value.errorMessage is non-null; callers must skip this card when there is
 * no error.
 */
class WarningCard(
    private val state: State<BetUiState>,
) {
    /**
     * Reads state.value during composition, so a changed errorMessage recomposes the row with the
     * new text.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(12.dp),
            Arrangement.Center,
            Alignment.CenterVertically,
        ) {
            // The null content description leaves the icon undescribed, so accessibility services
            // announce only the message text.
            Icon(
                Icons.Default.Warning,
                null,
                Modifier.size(18.dp),
                tint = AppColors.warningColor,
            )

            // Puts an 8.dp gap between the 18.dp icon and the message.
            Spacer(Modifier.width(8.dp))

            // The !! throws NullPointerException if errorMessage is null when this composes, which
            // is why callers must leave the card out when there is no error.
            Text(
                state.value.errorMessage!!,
                color = AppColors.warningColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}
