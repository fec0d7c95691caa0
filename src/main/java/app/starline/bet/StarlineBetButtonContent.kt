/*
 * Fills the Place Bet button's row with either a 24dp spinner or the PLACE BET label. The choice
 * comes from the isLoading flag of the shared BetUiState, and both are drawn in the on-button
 * color.
 */
package app.starline.bet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * Contains the content for the "Place Bet" button, including a progress indicator.
 */
@Composable
fun RowScope.StarlineBetButtonContent(balanceState: State<BetUiState>) {
    // Reading the value here makes the content recompose when isLoading flips, swapping label and
    // spinner in place.
    if (balanceState.value.isLoading) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.OnButton)
    } else {
        Text("PLACE BET", color = AppColors.OnButton, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
