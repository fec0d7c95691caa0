/*
 * Two footer rows for the paging of the passbook list: a small spinner while a further page loads,
 * and an error row with a retry. Both take a nullable modifier and fall back to Modifier. Full
 * width and padding are added after whatever the caller passed.
 */
package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.serialization.mapErrorMessage
import theme.AppColors

/** Footer of the passbook list while a further page loads; a null modifier takes the default. */
@Composable
fun PassbookPageLoadingItem(modifier: Modifier?) {
    Box(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        // A 24dp spinner with a 2dp stroke keeps the loading footer small within the list.
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppColors.Primary, strokeWidth = 2.dp)
    }
}

/** Footer of the passbook list when a further page failed: the reason and a retry button. */
@Composable
fun PassbookPageErrorItem(modifier: Modifier?, message: String, onRetry: () -> Unit) {
    // The background is the error colour at 8% alpha, a light tint behind the error-coloured text.
    Surface(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.Error.copy(alpha = 0.08f)
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The raw message goes through mapErrorMessage before display. weight(1f) lets it take
            // the remaining width and wrap, so the Retry button keeps its place at the end.
            Text(mapErrorMessage(message), color = AppColors.Error, fontSize = 13.sp, modifier = Modifier.weight(1f))
            TextButton(onClick = onRetry) { Text("Retry", fontWeight = FontWeight.SemiBold, color = AppColors.Primary) }
        }
    }
}
