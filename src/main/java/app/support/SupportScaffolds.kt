/*
 * Draws the full-screen states of the support tab, each on the app background colour. A centred
 * spinner shows while loading. The error and unavailable states both go through MessageScaffold,
 * so they differ only in icon and hint line, while the caller supplies the message. WhatsAppIcon
 * wraps the ic_chat drawable as a Painter.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.R
import theme.AppColors

/** The support tab while the config loads. */
@Composable
fun AppLoadingScaffold() {
    // The Box fills the screen so the spinner sits in its exact centre.
    Box(Modifier.fillMaxSize().background(AppColors.background), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.progress)
    }
}

/**
 * The support tab when the config could not be loaded. It scrolls, so the pull-to-refresh around it
 * can retry.
 */
@Composable
fun AppErrorScaffold(message: String) {
    // The error message comes from the caller; only the outline error icon and the retry hint are
    // fixed here.
    MessageScaffold(Icons.Outlined.ErrorOutline, message, "Pull down to retry")
}

/** The support tab when the backend reports support as switched off. */
@Composable
fun AppUnavailableScaffold(message: String) {
    // Same layout as the error state, with a support agent icon and a wait hint instead of a retry
    // hint.
    MessageScaffold(Icons.Outlined.SupportAgent, message, "Please check again later")
}

/** The WhatsApp channel's icon. */
@Composable
fun WhatsAppIcon(): Painter = painterResource(R.drawable.ic_chat)

@Composable
private fun MessageScaffold(icon: ImageVector, message: String, hint: String) {
    // background comes before verticalScroll, so the colour covers the viewport rather than the
    // scrolled content. padding comes after it, so the 32dp inset scrolls with the content. Inside
    // verticalScroll the column takes the height of its content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background)
            .verticalScroll(rememberScrollState())
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // Because the scrolling column is only as tall as its content, this spacer is what sets
        // the message's distance from the top.
        Spacer(Modifier.height(96.dp))
        // The icon is decorative, so it has no content description; the message text carries the
        // meaning.
        Icon(icon, contentDescription = null, modifier = Modifier.size(56.dp), tint = AppColors.muted)
        Spacer(Modifier.height(16.dp))
        Text(message, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Center)
        Spacer(Modifier.height(6.dp))
        Text(hint, color = AppColors.hint, style = MaterialTheme.typography.bodySmall, textAlign = TextAlign.Center)
    }
}
