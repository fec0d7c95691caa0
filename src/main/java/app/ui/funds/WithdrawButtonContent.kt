/*
 * Fills the withdraw button's row: while the withdraw timing check loads it shows a small white
 * spinner and a checking label, otherwise the localized withdraw label.
 */
package app.ui.funds

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvatec.sattamatka.R
import theme.AppColors

@Composable
fun RowScope.WithdrawButtonContent(darkText: Boolean, state: State<FundsUiState>) {
    // Only the loading flag of withdrawTiming is read here; the rest of the timing data does not
    // affect the content.
    if (state.value.withdrawTiming.isLoading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = Color.White,
            strokeWidth = 2.dp
        )
        // The 8dp spacer separates the 20dp spinner from its label.
        Spacer(Modifier.width(8.dp))
        Text("Checking...", color = Color.White)
    } else {
        // darkText selects black for the label, otherwise the theme's secondary text colour; the
        // loading branch is always white.
        Text(
            stringResource(R.string.funds_withdraw),
            color = if (darkText) Color.Black else AppColors.TextSecondary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
