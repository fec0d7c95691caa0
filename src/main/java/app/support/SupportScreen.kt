/*
 * Draws the support screen. SupportScreen starts the first load, wraps everything in
 * pull-to-refresh and hands the collected SupportUiState to SupportScreenContent.
 * SupportScreenContent picks the loading, error, unavailable or contact-list view. SupportContent
 * turns each non-null contact field into a card whose tap opens a matching outside app through an
 * Intent. The two card composables share one layout (a tinted circular icon, three text lines and
 * a chevron) and differ only in how the icon and texts are supplied.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SupportScreen(
    viewModel: SupportViewModel = hiltViewModel()
) {
    // The context is passed down so that card clicks can start activities.
    val context = LocalContext.current
    // collectAsState recomposes this function whenever the view model emits a new state, so every
    // branch below reads the latest values.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, the first load runs once when the screen enters composition rather than on
    // each recomposition. Leaving composition cancels it mid-request.
    LaunchedEffect(Unit) {
        fetchSupportConfig(viewModel)
    }

    // The refresh indicator follows isRefreshing only; the first load shows its own scaffold
    // instead, because isLoading is checked below.
    PullToRefreshBox(
        isRefreshing = uiState.isRefreshing,
        onRefresh = viewModel::retry,
        modifier = Modifier.fillMaxSize()
    ) {
        SupportScreenContent(
            uiState = uiState,
            context = context
        )
    }
}

@Composable
private fun SupportScreenContent(
    uiState: SupportUiState,
    context: android.content.Context
) {
    // Loading takes precedence over every other state. A refresh leaves isLoading false, so
    // refreshing never swaps the visible content for this scaffold.
    if (uiState.isLoading) {
        AppLoadingScaffold()
        return
    }

    when {
        // Error is checked before availability, so a failed request shows its message even if the
        // last known support flag was true.
        uiState.error != null -> {
            AppErrorScaffold(
                message = uiState.error
            )
        }
        // supportAvailable defaults to false, so the contact list is reached only after a
        // successful fetch returns true.
        !uiState.supportAvailable -> {
            AppUnavailableScaffold(message = "Support is currently unavailable")
        }
        else -> {
            SupportContent(uiState, context)
        }
    }
}

@Composable
private fun SupportContent(
    uiState: SupportUiState,
    context: android.content.Context
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.bg)
    ) {
        // The back button and title sit outside the scrolling column, so they stay fixed while the
        // cards scroll.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = AppColors.white
                )
            }
            Spacer(Modifier.width(4.dp))
            Text(
                text = "Support",
                color = AppColors.white,
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )
        }

        // verticalScroll comes before padding, so the 28dp bottom gap is part of the scrolled
        // content and appears after the last card.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            // A null supportTimings shows as "·  Available Any time" in the header.
            SupportHeaderCard(
                timing = uiState.supportTimings ?: "Any time",
                online = true
            )

            // The card shows the template if one is set, otherwise the number. A tap opens a wa.me
            // link with the template as URL-encoded text: for example, "Need help" becomes
            // text=Need%20help, and a missing template gives an empty text parameter.
            uiState.whatsappNumber?.let { number ->
                ContactOptionCardWithPainter(
                    painter = WhatsAppIcon(),
                    tint = 0xFF25D366,
                    detail = uiState.whatsappTemplate ?: number,
                    onClick = {
                        val message = Uri.encode(uiState.whatsappTemplate ?: "")
                        val uri = Uri.parse("https://wa.me/$number?text=$message")
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                )
            }

            uiState.telegram?.let { tg ->
                ContactOptionCard(
                    icon = Icons.AutoMirrored.Filled.Send,
                    accentColor = 0xFF2AABEE,
                    title = "Telegram",
                    subtitle = "Message us on Telegram",
                    detail = tg,
                    onClick = {
                        val handle = tg.removePrefix("@")
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$handle"))
                        )
                    }
                )
            }

            // ACTION_DIAL only fills the dialer with the number; the user still has to place the
            // call.
            uiState.callNumber?.let { number ->
                ContactOptionCard(
                    icon = Icons.Default.Phone,
                    accentColor = 0xFF1CBC7A,
                    title = "Call",
                    subtitle = "Call us directly",
                    detail = number,
                    onClick = {
                        try {
                            // If no app can handle the intent, ActivityNotFoundException is caught
                            // and the tap does nothing.
                            context.startActivity(
                                Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                )
            }

            // SENDTO with a mailto: URI limits the choice to email apps and puts the address in as
            // the recipient.
            uiState.supportEmail?.let { email ->
                ContactOptionCard(
                    icon = Icons.Default.Email,
                    accentColor = 0xFFFF6321,
                    title = "Email",
                    subtitle = "Send us an email",
                    detail = email,
                    onClick = {
                        try {
                            // As with the call card, a device with no email app leaves the tap
                            // without effect.
                            context.startActivity(
                                Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                )
            }
        }
    }
}

/**
 * Shows a status dot and label chosen by online: green with "Online" when true, red with "Offline"
 * otherwise. The availability timing follows in muted text.
 */
@Composable
fun SupportHeaderCard(
    timing: String,
    online: Boolean
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(if (online) AppColors.green else AppColors.red)
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = if (online) "Online" else "Offline",
                color = AppColors.white,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = "·  Available $timing",
                color = AppColors.muted,
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Clickable card for one contact route; the whole card surface forwards taps to onClick.
 * accentColor is a Long read as an ARGB color, so it must include its alpha byte. It tints the
 * icon and the detail line, and at 15% opacity it fills the circle behind the icon.
 */
@Composable
fun ContactOptionCard(
    icon: ImageVector,
    accentColor: Long,
    title: String,
    subtitle: String,
    detail: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(Color(accentColor).copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = Color(accentColor),
                    modifier = Modifier.size(24.dp)
                )
            }
            Spacer(Modifier.width(14.dp))
            // weight(1f) gives the text column all the width left after the icon and spacer, which
            // pins the chevron to the right edge.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = AppColors.white, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(subtitle, color = AppColors.muted, fontSize = 12.sp)
                Text(detail, color = Color(accentColor), fontSize = 12.sp, fontWeight = FontWeight.Medium, modifier = Modifier.padding(top = 2.dp))
            }
            Icon(Icons.Default.ChevronRight, null, tint = AppColors.muted, modifier = Modifier.size(20.dp))
        }
    }
}

/**
 * Same layout as ContactOptionCard, but it takes a Painter for the icon and fixes the title to
 * "WhatsApp". Unlike the other card, detail is drawn muted and the fixed tagline carries the
 * accent color.
 */
@Composable
fun ContactOptionCardWithPainter(
    painter: androidx.compose.ui.graphics.painter.Painter,
    tint: Long,
    detail: String,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .clip(CircleShape)
                    .background(Color(tint).copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                // The tint recolors the painter with the accent color, replacing its own colors.
                Icon(
                    painter = painter,
                    contentDescription = null,
                    tint = Color(tint),
                    modifier = Modifier.size(24.dp)
                )
            }
            Spacer(Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "WhatsApp",
                    color = AppColors.white,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(detail, color = AppColors.muted, fontSize = 12.sp)
                Text("Chat with us for quick support", color = Color(tint), fontSize = 12.sp, fontWeight = FontWeight.Medium, modifier = Modifier.padding(top = 2.dp))
            }
            Icon(Icons.Default.ChevronRight, null, tint = AppColors.muted, modifier = Modifier.size(20.dp))
        }
    }
}
