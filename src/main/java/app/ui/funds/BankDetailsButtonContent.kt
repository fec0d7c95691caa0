/*
 * Shows the inside of a save-details button, placed in the caller's RowScope. While the funds
 * state reports loading, it shows a 24dp black spinner; otherwise it shows the bold save-details
 * label. Because invoke reads loadingState.value, the button redraws between spinner and label
 * whenever that State changes.
 */
package app.ui.funds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

import com.dorvatec.sattamatka.R

class BankDetailsButtonContent(
    val isEnabled: Boolean,
    val loadingState: State<FundsUiState>
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        with(rowScope) {
            if (loadingState.value.isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.Black)
            } else {
                // The label is black when enabled and takes the accent color when not.
                Text(text = stringResource(R.string.save_details), color = if (isEnabled) Color.Black else AppColors.accent, fontWeight = FontWeight.Bold)
            }
        }
    }
}
