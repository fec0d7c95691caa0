/*
 * Draws the passbook tab from the passbook view model's state and keeps two pieces of screen state
 * of its own: the chosen filter and the tapped entry. PassbookScreen reads the state and drops the
 * entries the filter rejects from each day. During the first load it shows placeholder cards;
 * otherwise it hands the filtered days, the view model and both state holders to
 * PassbookRefreshContent. A non-null tapped entry opens the detail sheet, and dismissing the sheet
 * clears the entry again. The other composables draw the chips, headers, totals, cards, detail
 * rows and notices, with formatAmount and typeLabel turning amounts and type codes into text.
 */
package passbook.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.SwapVert
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.bid.compose.BidActionCallback
import app.paging.BidDetailsState
import com.dorvatec.sattamatka.domain.model.PassbookEntry
import com.dorvatec.sattamatka.domain.model.TransactionDirection
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import kotlinx.coroutines.delay
import theme.AppColors
import theme.HintColor
import java.text.DecimalFormat

/**
 * Passbook tab: today's credit, debit and net change, then the wallet's transactions grouped by
 * day under the filter chips, with pull-to-refresh, paging and a detail sheet for the tapped
 * entry. The tab's navigation host is not needed: the passbook opens nothing else.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassbookScreen(@Suppress("UNUSED_PARAMETER") navController: NavController, viewModel: PassbookViewModel) {
    // Collecting the flow as State makes every new ui state recompose the screen. The State object
    // itself, not only its value, is passed on to PassbookRefreshContent.
    val uiState = viewModel.uiState.collectAsState()
    // Starts on the first filter, whose empty word list keeps every entry. It is held by remember
    // only, so the choice is lost when the screen leaves the composition.
    val filterState = remember { mutableStateOf(PassbookFilters.first()) }
    // Null means no detail sheet is shown; setting an entry opens one.
    val selectedRow = remember { mutableStateOf<PassbookEntry?>(null) }
    val state = uiState.value
    val filter = filterState.value
    // Days keep their order; a day the filter empties is left out.
    val passbook = state.groupedTransactions
        .mapValues { (_, rows) -> rows.filter(filter::matches) }
        .filterValues { it.isNotEmpty() }
    // Action 0 resets the paging and reloads from the first page (PassbookViewModelCallback).
    val onRefresh: () -> Unit = remember(viewModel) { { PassbookViewModelCallback(viewModel, 0).invoke() } }

    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each of the three boxes has weight 1, so the cards share equally the width left
            // after the two 8 dp gaps.
            Box(Modifier.weight(1f)) {
                SummaryCard(Icons.Filled.ArrowDownward, AppColors.Success, AppColors.Success.copy(alpha = 0.12f), "Credit", state.todayCredit, AppColors.Success, "Today")
            }
            Box(Modifier.weight(1f)) {
                SummaryCard(Icons.Filled.ArrowUpward, AppColors.Error, AppColors.Error.copy(alpha = 0.12f), "Debit", state.todayDebit, AppColors.Error, "Today")
            }
            // A net change of exactly 0 counts as a gain and is drawn in the success colour; only
            // a negative value turns red.
            val netColor = if (state.netChange >= 0) AppColors.Success else AppColors.Error
            Box(Modifier.weight(1f)) {
                SummaryCard(Icons.Filled.SwapVert, netColor, netColor.copy(alpha = 0.12f), "Net", state.netChange, netColor, "Today")
            }
        }
        // The indicator follows the state's isRefreshing flag rather than local state, so it stops
        // only when the view model clears that flag.
        PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
            // A first load is the Initial state, or Loading with inProgress set. Loading with
            // inProgress false is not a first load.
            val firstLoad = state.viewState == BidDetailsState.Initial ||
                (state.viewState is BidDetailsState.Loading && (state.viewState as BidDetailsState.Loading).inProgress)
            // The test uses the unfiltered items. So a filter that empties every day still gets
            // the list content with its empty state, and a reload with items already on hand keeps
            // the list instead of the placeholders.
            if (state.items.isEmpty() && firstLoad) {
                PassbookSkeletonLoader()
            } else {
                // The filter and selection holders are passed whole, so the list can both read
                // them and change them.
                PassbookRefreshContent(passbook, viewModel, filterState, uiState, selectedRow)
            }
        }
    }

    // The sheet exists only while an entry is selected. Its dismiss callback clears the selection,
    // which takes the sheet out of the composition again.
    selectedRow.value?.let { entry -> TransactionDetailSheet(entry) { selectedRow.value = null } }
}

/**
 * The passbook list: filter chips, then the day groups or the empty state, then the paging
 * footer (PassbookListContent).
 */
@Composable
fun PassbookContent(
    passbook: Map<String, List<PassbookEntry>>,
    filter: BetRowModel,
    onFilterChanged: (BetRowModel) -> Unit,
    pagination: BidDetailsState,
    onLoadMore: () -> Unit,
    onRowClick: (PassbookEntry) -> Unit,
    onRetry: () -> Unit,
    isEmpty: Boolean,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // PassbookListContent yields an extension on the lazy list scope. Invoking it with this
        // scope adds the chips, then the day groups or the empty state, then the paging footer,
        // all as items of this one list.
        PassbookListContent(isEmpty, passbook, filter, onFilterChanged, onRowClick, pagination, onLoadMore, onRetry).invoke(this)
    }
}

/** One filter chip per passbook filter; the chip equal to [selected] is marked. */
@Composable
fun FilterChipsRow(selected: BetRowModel, onSelect: (BetRowModel) -> Unit) {
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Selection uses data-class equality: a chip is marked when its label, icon and word list
        // all equal those of selected.
        items(PassbookFilters) { option ->
            FilterChip(
                selected = option == selected,
                onClick = { onSelect(option) },
                label = { FilterChipContent(option, selected).invoke(currentComposer, 0) },
                leadingIcon = { FilterChipIconContent(option).invoke(currentComposer, 0) },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = AppColors.accent,
                    selectedLabelColor = Color.White,
                    selectedLeadingIconColor = Color.White
                )
            )
        }
    }
}

/** A day's heading and how many of its transactions are shown. */
@Composable
fun DateSectionHeader(label: String, count: Int) {
    // The title's weight of 1 takes the free width, which pushes the count label to the end of the
    // row.
    Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold, color = AppColors.TextPrimary, modifier = Modifier.weight(1f))
        TransactionCountLabel(count).invoke(currentComposer, 0)
    }
}

/** One of today's totals: an icon on its tint, the title, the amount and a caption. */
@Composable
@JvmName("SummaryCard")
fun SummaryCard(icon: ImageVector, iconColor: Color, containerColor: Color, title: String, amount: Double, amountColor: Color, caption: String) {
    Surface(shape = RoundedCornerShape(12.dp), color = AppColors.CardBackground, tonalElevation = 0.5.dp) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Box(modifier = Modifier.size(28.dp).background(containerColor, CircleShape), contentAlignment = Alignment.Center) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = iconColor)
            }
            Spacer(Modifier.height(8.dp))
            Text(title, style = MaterialTheme.typography.labelMedium, color = AppColors.TextSecondary)
            // formatAmount uses the default locale's symbols and keeps a minus sign, so in an
            // English locale a net of -1250.5 shows as ₹-1,250.5. maxLines 1 keeps long amounts
            // from wrapping.
            Text("₹${formatAmount(amount)}", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = amountColor, maxLines = 1)
            Text(caption, style = MaterialTheme.typography.labelSmall, color = AppColors.TextMuted)
        }
    }
}

/** A transaction's card: type, note or market, status and time, and the signed amount. */
@Composable
fun TransactionCard(entry: PassbookEntry, onClick: () -> Unit) {
    // Only CREDIT counts as a credit; any other direction is drawn as a debit in the error colour.
    val isCredit = entry.direction == TransactionDirection.CREDIT
    val accent = if (isCredit) AppColors.Success else AppColors.Error
    Box(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        // The inner overload draws the card. The subtitle falls back from the note to the market
        // name and then to Wallet, and TransactionStatus.of reads the status from the type. The
        // surrounding Box takes the clicks.
        TransactionCard(
            entry = entry,
            status = TransactionStatus.of(entry),
            title = typeLabel(entry.transactionType),
            subtitle = entry.note ?: entry.marketName ?: "Wallet",
            note = if (isCredit) "CREDIT" else "DEBIT",
            cardColor = accent.copy(alpha = 0.12f),
            cardBorder = accent,
            isCredit = isCredit,
            pendingLabel = "Awaiting confirmation",
        )
    }
}

/** The detail sheet of a tapped transaction; [onDismiss] closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TransactionDetailSheet(entry: PassbookEntry, onDismiss: () -> Unit) {
    val isCredit = entry.direction == TransactionDirection.CREDIT
    val status = TransactionStatus.of(entry)
    val accent = if (isCredit) AppColors.Success else AppColors.Error
    // Dismissing calls onDismiss, which in PassbookScreen clears the selected entry.
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = AppColors.CardBackground) {
        // The current Android context is read here and passed in with the entry. The tint and the
        // background both come from the same credit or debit accent.
        TransactionDetailSheet(
            entry = entry,
            isCredit = isCredit,
            status = status,
            transactionType = typeLabel(entry.transactionType),
            description = if (isCredit) "Money added to the wallet" else "Money taken from the wallet",
            containerColor = accent.copy(alpha = 0.08f),
            contentColor = accent,
            context = LocalContext.current,
            pendingMessage = "This transaction is being processed. It will be settled shortly.",
        )
    }
}

/** A label and its value on one line of the detail sheet. */
@Composable
fun DetailRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.bodyMedium, color = AppColors.TextSecondary)
        // The spacer keeps at least 16 dp between the label and the value when a long value pushes
        // against the label.
        Spacer(Modifier.size(16.dp))
        Text(value, style = MaterialTheme.typography.bodyMedium, color = AppColors.TextPrimary, fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
    }
}

/** The transaction id with a copy button; the icon shows a tick for two seconds after a copy. */
@Composable
fun DetailRowCopyable(text: String, context: Context) {
    val copied = remember { mutableStateOf(false) }
    // Keyed on the copied flag: when the flag turns true, the effect waits two seconds and sets it
    // back to false, which restarts the effect with nothing to do. A second copy within those two
    // seconds leaves the flag true, so the key does not change and the first timer is not
    // restarted.
    LaunchedEffect(copied.value) {
        if (copied.value) {
            delay(2000)
            copied.value = false
        }
    }
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Transaction ID", style = MaterialTheme.typography.bodyMedium, color = AppColors.TextSecondary, modifier = Modifier.weight(1f))
        Text(text, style = MaterialTheme.typography.bodyMedium, color = AppColors.TextPrimary, fontWeight = FontWeight.Medium)
        // Copy action: kind 5 puts the id on the clipboard, shows a toast and sets copied.
        IconButton(onClick = remember(context, text) { BidActionCallback(context, text, copied, 5) }) {
            // CopyIcon is given the State holder, not its value, and reads the flag itself.
            CopyIcon(copied).invoke(currentComposer, 0)
        }
    }
}

/** Notice in the detail sheet of a pending transaction. */
@Composable
fun PendingNoticeCard(message: String) {
    // Uses the PENDING status's surface colour, icon and colour, so it matches the pending banner
    // and the pending status.
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = TransactionStatus.PENDING.surfaceColor) {
        Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(TransactionStatus.PENDING.icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = TransactionStatus.PENDING.color)
            Text(message, style = MaterialTheme.typography.bodySmall, color = AppColors.TextPrimary)
        }
    }
}

/** Strip under a pending transaction's card. */
@Composable
fun PendingWarningBanner(pendingLabel: String) {
    // Uses the same pending colours as the notice card, in a thin full-width strip.
    Row(
        modifier = Modifier.fillMaxWidth().background(TransactionStatus.PENDING.surfaceColor).padding(horizontal = 14.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(Icons.Outlined.Info, contentDescription = null, modifier = Modifier.size(14.dp), tint = TransactionStatus.PENDING.color)
        Text(pendingLabel, style = MaterialTheme.typography.labelSmall, color = TransactionStatus.PENDING.color)
    }
}

/** The "Need help?" hint at the foot of the detail sheet. */
@Composable
fun SupportHintCard() {
    // The card's content is the shared supportHintLambda, so this composable only sets the shape
    // and the colour.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = HintColor.copy(alpha = 0.08f)),
        content = PassbookComposables.supportHintLambda
    )
}

/** Placeholder cards while the first page loads. */
@Composable
fun PassbookSkeletonLoader() {
    // The gradient runs base, shimmer, base, so the lighter colour sits in the middle of each
    // placeholder. Nothing in this code moves the gradient.
    val brush = Brush.horizontalGradient(listOf(AppColors.SkeletonBase, AppColors.Shimmer, AppColors.SkeletonBase))
    // Scrolling is off, so the placeholders stay put; five cards are drawn whatever the screen
    // height.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false
    ) {
        items(5) { SkeletonCardItem(brush) }
    }
}

/** Shown when the passbook, or the chosen filter of it, holds no transactions. */
@Composable
fun PassbookEmptyState(filter: BetRowModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp, horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(Icons.AutoMirrored.Filled.ReceiptLong, contentDescription = null, modifier = Modifier.size(56.dp), tint = AppColors.TextMuted)
        Spacer(Modifier.height(12.dp))
        // The line below depends on the filter. The first filter, All, gets the general text; any
        // other filter gets its label in lower case, e.g. No deposits yet.
        Text("No transactions", style = MaterialTheme.typography.titleMedium, color = AppColors.TextPrimary)
        Text(
            if (filter == PassbookFilters.first()) "Your wallet transactions will appear here" else "No ${filter.label.lowercase()} yet",
            style = MaterialTheme.typography.bodySmall,
            color = AppColors.TextSecondary,
            textAlign = TextAlign.Center
        )
    }
}

/** Closes the list once the last page is in. */
@Composable
fun EndOfListIndicator() {
    Text(
        "No more transactions",
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        style = MaterialTheme.typography.labelSmall,
        color = AppColors.TextMuted,
        textAlign = TextAlign.Center
    )
}

/** The status row shown on the coloured strip of the detail sheet's summary. */
fun EntryCardPrimaryHandler(status: TransactionStatus): @Composable () -> Unit = { DetailStatusRow(status) }

/**
 * A shared DecimalFormat: it groups digits by three, shows at least one integer digit and up to
 * two decimals with trailing zeros dropped, rounds half-even and uses the default locale's
 * separators. For example, 1000.0 gives 1,000, 1250.50 gives 1,250.5 and 0.125 gives 0.12.
 */
private val amountFormat = DecimalFormat("#,##0.##")

/** An amount with thousands separators and at most two decimals, e.g. 1,250.5. */
fun formatAmount(amount: Double): String = amountFormat.format(amount)

/** A transaction type code as words, e.g. "WITHDRAW_REFUND" as "Withdraw Refund". */
private fun typeLabel(type: String): String =
    type.split('_').filter { it.isNotEmpty() }.joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }
