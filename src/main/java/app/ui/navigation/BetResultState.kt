package app.ui.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/**
 * The states a list section shows around bet results: loading, a failed load with retry, a
 * placeholder card while results load, and a tappable option card.
 */
object BetResultState {
    /** A small centred spinner in place of content that is loading. */
    @JvmStatic
    @Composable
    fun LoadingIndicator() {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(Modifier.size(24.dp), color = AppColors.accent, strokeWidth = 2.dp)
        }
    }

    /** A failed load: the message, and a Retry button that calls [onRetry]. */
    @JvmStatic
    @Composable
    fun ErrorMessage(message: String, onRetry: () -> Unit) {
        ActionMessage(Modifier, message, onRetry)
    }

    /** A message with a Retry action under it. */
    @JvmStatic
    @Composable
    fun ActionMessage(modifier: Modifier, text: String, onClick: () -> Unit) {
        Column(modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, color = AppColors.error, fontSize = 13.sp, textAlign = TextAlign.Center)
            Spacer(Modifier.height(8.dp))
            TextButton(onClick = onClick) { Text("Retry", color = AppColors.accent, fontWeight = FontWeight.SemiBold) }
        }
    }

    /** A tappable card: icon, title and subtitle in a row. */
    @JvmStatic
    @Composable
    fun IconActionCard(modifier: Modifier, text: String, onClick: () -> Unit, icon: ImageVector, subtitle: String) {
        Card(
            modifier = modifier.fillMaxWidth().clickable(onClick = onClick),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        ) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, tint = AppColors.accent, modifier = Modifier.size(28.dp))
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(text, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Text(subtitle, color = AppColors.textSecondary, fontSize = 12.sp)
                }
            }
        }
    }

    /** A placeholder for one bet result card while results load. */
    @JvmStatic
    @Composable
    fun betResultCard(modifier: Modifier) {
        Card(
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        ) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ShapedBox(Modifier.fillMaxWidth(0.6f).height(16.dp))
                ShapedBox(Modifier.fillMaxWidth().height(12.dp))
                ShapedBox(Modifier.width(80.dp).height(12.dp))
            }
        }
    }

    /** A flat placeholder block clipped to [shape]. */
    @JvmStatic
    @Composable
    fun ShapedBox(modifier: Modifier = Modifier, shape: RoundedCornerShape = RoundedCornerShape(4.dp)) {
        ShimmerBox(modifier.clip(shape), 0f)
    }
}
