/*
 * Renders the bid history screen: a Scaffold with a back-button top bar whose body is drawn from
 * the view model's collected UI state. Bids are shown as cards grouped under string keys in a lazy
 * list, with filter chips, per-filter empty messages and a shimmering skeleton list as the other
 * states the body can show. Colours for cards, labels and session pills come from the status or
 * session strings, matched exactly and case-sensitively against fixed values.
 */
package app.ui.bids

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import app.paging.BidDetailsState
import theme.AppColors

/**
 * Works out the won, lost and pending flags once and passes them, with the accent, to the card
 * content, so the content does not test the status again.
 */
@Composable
fun BidCard(item: BetHistoryItem) {
    // The match is exact, so a status such as "won" fails both checks and the card falls through
    // to the pending or Primary accent.
    val isWon = item.status == "WON"
    val isLose = item.status == "LOST"
    val isPending = item.isPendingResult()
    // Accent colour: won wins over lost, lost over pending
    val accentColor = when {
        isWon -> AppColors.Success
        isLose -> AppColors.Error
        isPending -> AppColors.Warning
        else -> AppColors.Primary
    }

    Surface(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.CardBackground,
        tonalElevation = 0.5.dp
    ) {
        // bidCardContent returns a composable lambda, and the trailing call runs it inside the
        // Surface so the content is drawn on the rounded card background.
        bidCardContent(accentColor, item, isPending, isLose, isWon)()
    }
}

@Composable
fun BidHistoryList(grouped: Map<String, List<BetHistoryItem>>, state: BidDetailsState, onLoadMore: () -> Unit, onRetry: () -> Unit) {
    // BidsListContent builds a LazyListScope lambda that is invoked with this scope as receiver,
    // so its headers, cards and load-more or retry rows become items of this one list.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        BidsListContent(grouped, state, onLoadMore, onRetry, 0).invoke(this)
    }
}

@Composable
fun BidHistoryScreen(
    onBack: () -> Unit,
    viewModel: BidHistoryViewModel
) {
    // The State object, not its current value, is handed on, so the content reads it and
    // recomposes on every new emission from uiState.
    val uiState = viewModel.uiState.collectAsState()

    Scaffold(
        topBar = {
            BidHistoryTopBar(onBack)
        },
        containerColor = AppColors.Background
    ) { padding ->
        BidHistoryScreenContent(viewModel, uiState).invoke(padding, currentComposer, 0)
    }
}

/**
 * Uses wider spacing and vertical padding (6 and 8 dp) than the real list (2 and 4 dp).
 */
@Composable
fun BidHistorySkeletonLoader() {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        SkeletonItems()
    }
}

@Composable
fun DateHeader(dateKey: String) {
    Text(
        text = dateKey,
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        color = AppColors.TextSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium
    )
}

@Composable
fun EmptyState(filter: BidFilter) {
    // The when has no else branch, so adding a BidFilter entry will not compile until it gets a
    // title and subtitle here.
    val (title, subtitle) = when (filter) {
        BidFilter.ALL -> "No bids yet" to "Place your first bid to see it here"
        BidFilter.OPEN -> "No OPEN bids" to "No bids on OPEN sessions"
        BidFilter.CLOSE -> "No CLOSE bids" to "No bids on CLOSE sessions"
        BidFilter.WON -> "No wins yet" to "Your winning bids will appear here"
        BidFilter.LOST -> "No lost bids" to "Great! You haven't lost any"
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(48.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Outlined.History, null, Modifier.size(64.dp), tint = AppColors.TextMuted)
        Spacer(Modifier.height(16.dp))
        Text(title, color = AppColors.TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        Spacer(Modifier.height(4.dp))
        Text(subtitle, color = AppColors.TextSecondary, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

@Composable
fun FilterChipsRow(selected: BidFilter, onSelect: (BidFilter) -> Unit) {
    LazyRow(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        FilterChipItems(selected, onSelect)
    }
}

@Composable
fun SessionPill(session: String) {
    // Any session other than exactly "OPEN" or "CLOSE", including an empty string, gets the
    // neutral text-on-muted colours.
    val (fg, bg) = when (session) {
        "OPEN" -> AppColors.OpenSession to AppColors.OpenSessionContainer
        "CLOSE" -> AppColors.CloseSession to AppColors.CloseSessionContainer
        else -> AppColors.TextPrimary to AppColors.TextMuted
    }
    Surface(shape = RoundedCornerShape(4.dp), color = bg) {
        // Color.value is an unsigned packed colour, and toLong keeps the same bits while changing
        // the type to Long.
        SessionPillText(session, fg.value.toLong()).invoke(currentComposer, 0)
    }
}

/**
 * Width and height have no defaults, so each caller sets the box size, while colour falls back to
 * the skeleton base.
 */
@Composable
@JvmName("SkeletonBox")
fun SkeletonBox(width: Dp, modifier: Modifier = Modifier, height: Dp, color: Color = AppColors.SkeletonBase) {
    // Order matters: the size is set before clip, and clip comes before background, so the fill is
    // cut to the 4 dp rounded corners; with background first the corners would stay square.
    Box(
        modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(4.dp))
            .background(color)
    )
}

@Composable
fun SkeletonCard() {
    // The colour moves from base to shimmer over 1000 ms and then back, so one full cycle takes
    // 2000 ms and repeats while the card is on screen.
    val shimmer = rememberInfiniteTransition(label = "shimmer").animateColor(
        AppColors.SkeletonBase, AppColors.Shimmer, infiniteRepeatable(tween(1000), RepeatMode.Reverse), label = "shimmer"
    )
    Surface(
        modifier = Modifier.fillMaxWidth().height(80.dp),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.CardBackground
    ) {
        SkeletonCardContent(shimmer)
    }
}

@Composable
fun StatusLabel(status: String, isPending: Boolean) {
    // Pending is checked first, so an item with status "WON" that still reports a pending result
    // gets the Warning colour and a "Pending" label here, even though BidCard gives it the Success
    // accent.
    val (text, color, icon) = when {
        isPending -> Triple("Pending", AppColors.Warning, Icons.Default.Schedule)
        status == "WON" -> Triple("Won", AppColors.Success, Icons.Default.CheckCircle)
        status == "LOST" -> Triple("Lost", AppColors.Error, Icons.Default.Close)
        // "ACCEPTED" shows as "Active", and any other status shows its raw text in TextPrimary
        // with no icon.
        status == "ACCEPTED" -> Triple("Active", AppColors.Primary, Icons.Default.Schedule)
        else -> Triple(status, AppColors.TextPrimary, null)
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(3.dp)) {
        if (icon != null) Icon(icon, null, Modifier.size(12.dp), tint = color)
        Text(text, color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
    }
}
