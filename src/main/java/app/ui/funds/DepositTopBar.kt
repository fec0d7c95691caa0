/*
 * Draws the deposit screen's header as a full-width horizontal gradient strip padded below the
 * status bar. The strip holds a back arrow and a bold white title from the add_money string
 * resource. Tapping the arrow only calls the caller's onBack lambda, so navigation is left to the
 * caller.
 */
package app.ui.funds

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors
import com.dorvatec.sattamatka.R

@Composable
fun DepositTopBar(
    onBack: () -> Unit
) {
    // The gradient is applied before statusBarsPadding, so the colour also fills the area behind
    // the status bar while the row starts below it; swapping these two modifiers would leave that
    // area unpainted.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(AppColors.GradientStart, AppColors.GradientEnd)))
            .statusBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Back button inside the top bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The auto-mirrored arrow flips to point right in right-to-left layouts.
            IconButton(onClick = onBack) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = Color.White
                )
            }
            Text(
                text = stringResource(R.string.add_money),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
