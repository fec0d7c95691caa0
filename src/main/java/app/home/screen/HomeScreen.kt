/*
 * Builds the home tab as one Box: a column of sections above a weighted market list, with a
 * floating refresh button and an optional welcome dialog drawn over it. HomeScreen reads homeState
 * once per recomposition and hands plain values down to the sections. The support clicks, the list
 * body and the refresh and dismiss actions come from handler objects (ContactActionHandler,
 * ScreenListBuilder, HomeViewModelAction) that are remembered, so recompositions reuse them.
 * MarketCard formats a market's results through resultText. The top-level item lambdas and
 * ContentTypeLambda supply the loading, empty and trailing rows and the row content type.
 */
package app.home.screen

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ShowChart
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.state.ContactActionHandler
import app.ui.navigation.MarketLoadingSkeleton
import app.ui.navigation.ScreenListBuilder
import com.dorvatec.sattamatka.domain.model.Result
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import theme.AppColors

/**
 * The home tab: the announcement banner, deposit and withdraw, the Starline and Jackpot entries,
 * the support contacts and the list of today's markets. A market opens its game types; its
 * result opens its chart. A null viewModel takes the screen's own.
 */
@Composable
fun HomeScreen(
    onMarketClick: (Long, String) -> Unit,
    onChartClick: (Long, String) -> Unit,
    onAddMoneyClick: () -> Unit,
    onWithdrawClick: () -> Unit,
    onStarlineClick: () -> Unit,
    onJackpotClick: () -> Unit,
    viewModel: HomeViewModel?
) {
    // A passed model wins. Otherwise hiltViewModel returns the one held by the current view-model
    // store owner.
    val model = viewModel ?: hiltViewModel<HomeViewModel>()
    // The handlers below get this State object rather than its value. collectAsState returns the
    // same object on each recomposition, so their remember keys do not change when a new home
    // state arrives.
    val uiState = model.homeState.collectAsState()
    val context = LocalContext.current
    // Read once, so every section in one recomposition sees the same snapshot; any new homeState
    // value recomposes the whole screen.
    val state = uiState.value
    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Both conditions must hold: an enabled banner with blank text shows nothing rather
            // than an empty strip.
            if (state.homeBannerEnabled && state.homeBannerText.isNotBlank()) {
                MarqueeBanner(state.homeBannerText, state.homeBannerType)
            }
            PrimaryActionBar(onAddMoneyClick, onWithdrawClick)
            SpecialGamesSection(onStarlineClick, onJackpotClick)
            // This flag hides the whole row. Inside it, each chip is also hidden separately when
            // its own value is blank.
            if (state.supportAvailable) {
                // The three handlers differ only by kind, and they are matched to WhatsApp, call
                // and website by argument position. Swapping the kinds would swap the actions
                // behind the chips.
                SupportActionRow(
                    state.supportWhatsappNumber,
                    state.supportCallNumber,
                    state.supportWebsiteUrl,
                    remember(context, uiState) { ContactActionHandler(4, context, uiState) },
                    remember(context, uiState) { ContactActionHandler(5, context, uiState) },
                    remember(context, uiState) { ContactActionHandler(6, context, uiState) }
                )
            }
            // The list body (loading, error, empty or the market cards) is the shared builder's
            // case 3; a market tap and a result tap reach the two callbacks with id and name.
            val listContent = remember(uiState, onMarketClick, onChartClick) {
                // The callbacks are remember keys, so passing new callback instances rebuilds the
                // builder instead of keeping ones captured earlier.
                ScreenListBuilder(3, uiState, onMarketClick, onChartClick)
            }
            // weight(1f) from the Column scope gives the list whatever height the sections above
            // leave, so it scrolls inside that space. The cast lets the builder stand as the
            // LazyListScope content lambda.
            @Suppress("UNCHECKED_CAST")
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = listContent as LazyListScope.() -> Unit
            )
        }
        // Declared after the Column in the same Box, so the button is drawn over the list at the
        // bottom-end corner, 16 dp in from both edges.
        Box(modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            // Kind 0 is what the refresh button runs. Remembering it per model keeps one instance
            // across recompositions.
            FloatingActionRow(remember(model) { HomeViewModelAction(model, 0) as () -> Unit })
        }
        // Shown for as long as showWelcomePopup is true. Closing only runs kind 1 of
        // HomeViewModelAction, so the dialog leaves once that results in a state with the flag
        // cleared.
        if (state.showWelcomePopup) {
            WelcomePopup(remember(model) { HomeViewModelAction(model, 1) as () -> Unit })
        }
    }
}

/** A one-line announcement scrolling over the brand gradient, its icon gently pulsing. */
@Composable
fun MarqueeBanner(text: String, type: String) {
    // One infinite transition drives the icon pulse: the scale grows from 1 to 1.15 over 700 ms
    // and then reverses, so one full pulse in and out takes 1.4 s.
    val transition = rememberInfiniteTransition(label = "bannerPulse")
    // Handed on as a State, not read here, so MarqueeBanner itself is not recomposed on each
    // animation frame; only the content that reads the value is.
    val scale = transition.animateFloat(
        initialValue = 1f,
        targetValue = 1.15f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 700), RepeatMode.Reverse),
        label = "bannerIconScale"
    )
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Type INFO shows the text alone; any other type is put in front of it, e.g. type ALERT
        // with text "Market closed" shows "ALERT: Market closed".
        MarqueeBannerContent(if (type == "INFO") text else "$type: $text", scale)
    }
}

/** Add Money and Withdraw side by side. */
@Composable
fun PrimaryActionBar(onAddMoneyClick: () -> Unit, onWithdrawClick: () -> Unit) {
    // Each button takes weight 1, so the two split the row's width equally after the 12 dp gap
    // between them.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Add Money uses the success colour and Withdraw the primary colour, so the two actions
        // look different at a glance.
        ActionButton("Add Money", Icons.Filled.AccountBalanceWallet, AppColors.success, onAddMoneyClick)
        ActionButton("Withdraw", Icons.Filled.Payments, AppColors.primary, onWithdrawClick)
    }
}

/**
 * A RowScope extension, because it needs Modifier.weight from the row that places it.
 */
@Composable
private fun RowScope.ActionButton(label: String, icon: ImageVector, color: Color, onClick: () -> Unit) {
    // The modifier starts fresh rather than taking one from a caller; the height is fixed at 46
    // dp.
    Button(
        onClick = onClick,
        modifier = Modifier.weight(1f).height(46.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = Color.White)
    ) {
        // Decorative icon: the label already names the action, so there is no content description.
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text(label, fontWeight = FontWeight.Bold, fontSize = 14.sp)
    }
}

/** The two special games, Starline and Jackpot, each a card of its own. */
@Composable
fun SpecialGamesSection(onStarlineClick: () -> Unit, onJackpotClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Same layout as the action bar: two cards of weight 1 with a 12 dp gap, each card one
        // click target.
        SpecialGameCard("Main Starline", "Bets every hour", Icons.Filled.Star, onStarlineClick)
        SpecialGameCard("Main Jackpot", "Jodi jackpot games", Icons.Filled.EmojiEvents, onJackpotClick)
    }
}

@Composable
private fun RowScope.SpecialGameCard(title: String, subtitle: String, icon: ImageVector, onClick: () -> Unit) {
    // Passing onClick to Card makes the whole card clickable, with Material's ripple and click
    // semantics.
    Card(
        onClick = onClick,
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.topBar, contentColor = Color.White)
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The icon's tint overrides the card's white content colour; the texts keep white.
            Icon(icon, contentDescription = null, tint = AppColors.iconTint, modifier = Modifier.size(28.dp))
            Spacer(Modifier.width(10.dp))
            Column {
                Text(title, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                // White at 80% alpha sets the subtitle back from the bold title on the dark card.
                Text(subtitle, fontSize = 11.sp, color = Color.White.copy(alpha = 0.8f))
            }
        }
    }
}

/**
 * The support contacts the server names: WhatsApp, call and website, each shown only when its
 * value is set.
 */
@Composable
fun SupportActionRow(
    whatsappNumber: String,
    callNumber: String,
    websiteUrl: String,
    onWhatsappClick: () -> Unit,
    onCallClick: () -> Unit,
    onWebsiteClick: () -> Unit
) {
    // Hidden chips take no space. Shown chips each take weight 1, so one chip fills the row, two
    // share it in halves and three take a third each.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the value is checked here; the click handler decides what to do with the number or
        // link.
        if (whatsappNumber.isNotBlank()) SupportChip("WhatsApp", Icons.Filled.Chat, AppColors.success, onWhatsappClick)
        if (callNumber.isNotBlank()) SupportChip("Call", Icons.Filled.Call, AppColors.primary, onCallClick)
        if (websiteUrl.isNotBlank()) SupportChip("Website", Icons.Filled.Language, AppColors.accent, onWebsiteClick)
    }
}

@Composable
private fun RowScope.SupportChip(label: String, icon: ImageVector, color: Color, onClick: () -> Unit) {
    // The chip's background is its colour at 12% alpha, while the icon and label use the full
    // colour through contentColor.
    Surface(
        onClick = onClick,
        modifier = Modifier.weight(1f),
        shape = RoundedCornerShape(20.dp),
        color = color.copy(alpha = 0.12f),
        contentColor = color
    ) {
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative like the action button icons; the label carries the meaning.
            Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp))
            Spacer(Modifier.width(6.dp))
            Text(label, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** The floating refresh button: reloads today's markets. */
@Composable
fun FloatingActionRow(onRefreshClick: () -> Unit) {
    // The icon has a content description because the button has no text label to name it.
    FloatingActionButton(onClick = onRefreshClick, containerColor = AppColors.accent, contentColor = Color.White) {
        Icon(Icons.Filled.Refresh, contentDescription = "Refresh markets")
    }
}

/**
 * One market: its name and LIVE/CLOSED badge, the session that still takes bets, open and close
 * times, and the declared results. The card opens the market; the chart button its chart.
 */
@Composable
fun MarketCard(
    marketName: String,
    isMarketOpen: Boolean,
    openTime: String,
    closeTime: String,
    marketSessionText: String,
    resultStatus: String,
    openResult: Result?,
    closeResult: Result?,
    onMarketSelect: () -> Unit,
    onResultClick: () -> Unit
) {
    // The card's onClick opens the market. The chart IconButton inside consumes its own taps, so
    // tapping the chart does not open the market too.
    Card(
        onClick = onMarketSelect,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Weight 1 with a single line lets a long name shrink and cut off, so the status
                // badge to its right always fits.
                Text(
                    marketName,
                    modifier = Modifier.weight(1f),
                    color = AppColors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1
                )
                // The badge text and colour are drawn by the LIVE/CLOSED lambda.
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = (if (isMarketOpen) AppColors.success else AppColors.error).copy(alpha = 0.12f),
                    content = rememberComposableLambda(-1538358844, true, LiveStatusText(isMarketOpen)) as @Composable () -> Unit
                )
            }
            Spacer(Modifier.height(6.dp))
            // A larger, spaced, extra-bold line keeps the result the most prominent text of the
            // card.
            Text(
                resultText(resultStatus, openResult, closeResult),
                color = AppColors.accent,
                fontSize = 20.sp,
                fontWeight = FontWeight.ExtraBold,
                letterSpacing = 2.sp
            )
            Spacer(Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    // Open and close times are shown exactly as they were passed in; no formatting
                    // happens here.
                    Text("Open $openTime  |  Close $closeTime", color = AppColors.textSecondary, fontSize = 12.sp)
                    // Same green or red as the badge, so the session text and the LIVE/CLOSED
                    // state always agree in colour.
                    Text(
                        marketSessionText,
                        color = if (isMarketOpen) AppColors.success else AppColors.error,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
                IconButton(onClick = onResultClick) {
                    Icon(Icons.AutoMirrored.Filled.ShowChart, contentDescription = "Chart", tint = AppColors.primary)
                }
                // The play icon only marks a market that is open; the whole card stays clickable
                // either way.
                if (isMarketOpen) {
                    Icon(Icons.Filled.PlayArrow, contentDescription = "Play", tint = AppColors.success)
                }
            }
        }
    }
}

/**
 * The result as the market shows it, panna-jodi-panna: "123-6" after the open result,
 * "123-68-468" after the close, and "***-**-***" before any result.
 */
private fun resultText(resultStatus: String, openResult: Result?, closeResult: Result?): String {
    // Status "NONE", or no open result, gives the full placeholder; a close result without an open
    // one is then ignored.
    if (resultStatus == "NONE" || openResult == null) return "***-**-***"
    // E.g. open panna "123" with single digit 6 gives "123-6", the open half of the jodi plus the
    // open panna.
    val open = "${openResult.computedPanna()}-${openResult.computedSingleDigit()}"
    // Without a close result, stars fill the missing jodi digit and close panna: "123-6" becomes
    // "123-6*-***".
    if (closeResult == null) return "$open*-***"
    // Close digit 8 and close panna "468" give "123-68-468". The two single digits side by side
    // form the jodi.
    return "$open${closeResult.computedSingleDigit()}-${closeResult.computedPanna()}"
}

/** Shown in the list when the server has no market for today. */
@Composable
fun EmptyMarketsDisplay() {
    // Centred in a padded full-width column, so it sits in the middle of the list area rather than
    // filling it.
    Column(
        modifier = Modifier.fillMaxWidth().padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.Outlined.Storefront, contentDescription = null, tint = AppColors.muted, modifier = Modifier.size(56.dp))
        Spacer(Modifier.height(12.dp))
        Text("No markets available today", color = AppColors.textSecondary, fontSize = 15.sp, textAlign = TextAlign.Center)
    }
}

/** Shown in the list when the markets could not be loaded. */
@Composable
fun ErrorMessageDisplay(error: String) {
    // The message text is shown as passed in, centred in the list with 24 dp padding all round.
    Text(
        error,
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        color = AppColors.errorText,
        fontSize = 14.sp,
        textAlign = TextAlign.Center
    )
}

/** The one-time welcome, shown until the user closes it once. */
@Composable
private fun WelcomePopup(onDismiss: () -> Unit) {
    // A tap outside the dialog, the back button and "Let's Play" all call the same onDismiss, so
    // each of them closes the popup the same way.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Let's Play", fontWeight = FontWeight.Bold) } },
        title = { Text("Welcome!", fontWeight = FontWeight.Bold) },
        text = { Text("Pick a market below to see its games, or try Starline and Jackpot. Good luck!") }
    )
}

/** List item while the first load runs. */
val homeHeaderItemLambda: @Composable LazyItemScope.() -> Unit = { MarketLoadingSkeleton(count = 5) }

/** List item when today has no markets. */
val homeItemHostLambda: @Composable LazyItemScope.() -> Unit = { EmptyMarketsDisplay() }

/** Last list item: room for the floating refresh button. */
val spacerItemLambda: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }

/** Content type of the market rows: every row is a market card. */
object ContentTypeLambda : (Any?) -> Any? {
    /**
     * Every row returns the same type, so Compose may reuse one market card's composition for any
     * other card while scrolling.
     */
    override fun invoke(market: Any?): Any? = "market"
}
