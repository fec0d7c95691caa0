/*
 * Draws a centred column for a failed load: an error icon, a heading, the message after
 * mapErrorMessage and an optional retry button. Null arguments fall back to defaults where they
 * are used. That lets callers that drive the composer themselves, as ErrorViews does, pass null
 * for anything they leave out.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.serialization.mapErrorMessage
import theme.AppColors

/**
 * Full-screen error of a failed load: icon, title, the failure's message as text for the user and
 * a retry button when [onRetry] is given. A null modifier, title or icon takes the default.
 */
@Composable
fun ErrorState(modifier: Modifier?, message: String, onRetry: (() -> Unit)?, title: String?, icon: ImageVector?) {
    // fillMaxSize with Arrangement.Center puts the content in the middle of whatever space the
    // caller gives, and the 48 dp padding keeps long messages away from the edges.
    Column(
        modifier = (modifier ?: Modifier).fillMaxSize().padding(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has a null content description, so screen readers announce only the texts.
        Icon(icon ?: Icons.Outlined.ErrorOutline, null, Modifier.size(56.dp), tint = AppColors.Error)
        Spacer(Modifier.height(16.dp))
        Text(title ?: "Couldn't load", color = AppColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(4.dp))
        // The raw message is not shown directly; mapErrorMessage decides the wording the user
        // sees.
        Text(mapErrorMessage(message), color = AppColors.TextSecondary, fontSize = 13.sp, textAlign = TextAlign.Center)
        // Without onRetry, both the spacer and the button are left out, so no empty gap remains
        // under the message.
        if (onRetry != null) {
            Spacer(Modifier.height(16.dp))
            TextButton(onClick = onRetry) { Text("Retry", color = AppColors.Primary, fontWeight = FontWeight.SemiBold) }
        }
    }
}
