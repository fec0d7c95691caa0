/*
 * Draws the win history from WinHistoryViewModel.uiState. winHistoryScreen picks the body from the
 * page status: six placeholder cards while loading, the shared error state with a reload, the
 * shared empty state for won bets, or the summary above the grouped list. The list is filled by
 * BidsListContent, which gets the groups, the paging state, and the load-more and retry actions;
 * those actions run WinHistoryClickAction kinds 2 and 0. The remaining composables are card,
 * header, placeholder, footer and pill pieces. WinHistoryScreenComposables holds the title and
 * back icon for the shared top bar.
 */
package composables

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.state.ScreenComposableLambda
import app.navigation.AmountFormatter
import app.paging.BidDetailsState
import app.paging.IstDateFormatter
import app.paging.LoadError
import app.paging.LoadStatus
import app.ui.bids.BidFilter
import app.ui.bids.BidsListContent
import app.ui.bids.EmptyState
import app.ui.bids.SkeletonBox
import app.ui.bids.status
import app.ui.common.ErrorState
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel
import theme.AppColors

/**
 * Win history: the total won so far, then the wins grouped by settlement date, loading further
 * pages as the end of the list comes into view.
 */
@Composable
fun winHistoryScreen(onBack: () -> Unit, viewModel: WinHistoryViewModel) {
    val wins by viewModel.uiState.collectAsState()
    // Click action 0 reloads from the first page, 2 loads the next page (WinHistoryClickAction).
    val onReload: () -> Unit = remember(viewModel) { { WinHistoryClickAction(viewModel, 0).invoke() } }
    // Both actions are remembered per view model, so the list receives the same lambda instances
    // across recompositions and new ones only if the view model changes.
    val onLoadMore: () -> Unit = remember(viewModel) { { WinHistoryClickAction(viewModel, 2).invoke() } }

    // The top bar is ScreenComposableLambda kind 26 with the back action, invoked with the current
    // composer and a changed value of 0.
    Scaffold(
        topBar = { ScreenComposableLambda(26, onBack).invoke(currentComposer, 0) },
        containerColor = AppColors.Background
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // The status of the loaded pagination chooses the body. Any status other than Loading,
            // LoadError or Empty shows the data, and the list then receives the paging view state.
            when (val status = wins.page.status) {
                LoadStatus.Loading -> LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Six skeleton cards stand in for the first page.
                    items(6) { WinRecordRow() }
                }
                is LoadError -> ErrorState(null, status.message, onReload, "Couldn't load your wins", null)
                LoadStatus.Empty -> EmptyState(BidFilter.WON)
                else -> {
                    WinsSummary(wins)
                    WinRecordList(wins.groups, wins.page.viewState, onLoadMore, onReload)
                }
            }
        }
    }
}

/** Total won and number of wins among the loaded pages. */
@Composable
private fun WinsSummary(wins: GroupedWins) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.CardBackground
    ) {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            // toInt drops the fraction before formatting, so a total of 1250.75 is formatted as
            // 1250 with the ₹ prefix.
            winRecordHeader("Total won", AmountFormatter.formatAmount(wins.totalWon.toInt(), "₹"))
            Spacer(Modifier.weight(1f))
            // Counts only the loaded wins, so the number grows as further pages are appended.
            winRecordHeader("Wins", wins.page.items.size.toString(), Alignment.End)
        }
    }
}

/** Wins grouped by date, with the pagination footer (the shared history list, variant 1). */
@Composable
fun WinRecordList(grouped: Map<String, List<WinRecord>>, state: BidDetailsState, onLoadMore: () -> Unit, onRetry: () -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // BidsListContent is built with the groups, the paging state, both actions and variant 1,
        // then invoked on this LazyListScope to add the rows.
        BidsListContent(grouped, state, onLoadMore, onRetry, 1).invoke(this)
    }
}

/** Date of a group of wins and how many wins it holds. */
@Composable
fun SectionHeader(title: String, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(title, color = AppColors.TextSecondary, fontSize = 12.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f))
        // A count of one gives "1 win"; every other count, zero included, gives the plural, e.g. 3
        // gives "3 wins".
        Text(if (count == 1) "1 win" else "$count wins", color = AppColors.TextMuted, fontSize = 11.sp)
    }
}

/** A small caption over a bold value, aligned to one side. */
@Composable
fun winRecordHeader(label: String, value: String, alignment: Alignment.Horizontal = Alignment.Start) {
    // Start is the default; the summary passes End for the win count so it lines up with the right
    // edge of the card.
    Column(horizontalAlignment = alignment) {
        Text(label, color = AppColors.TextSecondary, fontSize = 12.sp)
        Spacer(Modifier.height(2.dp))
        Text(value, color = AppColors.Win, fontSize = 20.sp, fontWeight = FontWeight.Bold)
    }
}

/** One won bet: market and session, the played number and game, the stake and the amount won. */
@Composable
fun WinRecordCard(record: WinRecord) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.CardBackground,
        tonalElevation = 0.5.dp
    ) {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The name is kept to one line with an ellipsis. weight with fill = false lets it
                // shrink to make room for the pill and date without claiming spare width.
                Text(
                    record.marketName,
                    color = AppColors.TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(1f, fill = false)
                )
                SessionPill(record.session)
                // Pushes the settlement time to the end of the row.
                Spacer(Modifier.weight(1f))
                Text(IstDateFormatter.format(record.settledAtIst), color = AppColors.TextMuted, fontSize = 11.sp)
            }
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.Bottom) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(record.playedNumber, color = AppColors.TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
                    // The game type is split on underscores and each word capitalised, so
                    // "DOUBLE_DIGIT" reads "Double Digit". A declared result adds " · Result" and
                    // its value; a null one adds nothing.
                    Text(
                        record.gameType.split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) } +
                            (record.declaredResult?.let { " · Result $it" } ?: ""),
                        color = AppColors.TextSecondary,
                        fontSize = 11.sp
                    )
                }
                Column(horizontalAlignment = Alignment.End) {
                    // The win amount is truncated to an Int and formatted with a "+₹" prefix.
                    Text(
                        AmountFormatter.formatAmount(record.winAmount.toInt(), "+₹"),
                        color = AppColors.Win,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // Shows the stake, truncated and formatted with ₹, times the payout rate as
                    // printed by its toString.
                    Text(
                        "Bet ${AmountFormatter.formatAmount(record.betAmount.toInt(), "₹")} × ${record.payoutRate}",
                        color = AppColors.TextSecondary,
                        fontSize = 11.sp,
                        textAlign = TextAlign.End
                    )
                }
            }
        }
    }
}

/** Placeholder of a win card while the first page loads. */
@Composable
fun WinRecordRow() {
    Surface(
        modifier = Modifier.fillMaxWidth().height(80.dp),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.CardBackground
    ) {
        // SpaceBetween puts the short bar at the top and the taller one at the bottom of the 80dp
        // card.
        Column(modifier = Modifier.padding(14.dp), verticalArrangement = Arrangement.SpaceBetween) {
            SkeletonBox(120.dp, height = 14.dp)
            SkeletonBox(80.dp, height = 20.dp)
        }
    }
}

/** Placeholder of a date header of the wins list while the first page loads. */
@Composable
fun WinRecordHeader() {
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp)) {
        SkeletonBox(90.dp, height = 12.dp)
    }
}

/** The wins list when nothing has been won yet. */
@Composable
fun WinRecordEmpty() {
    // Same empty state as the Empty branch of the screen, for the won-bets filter.
    EmptyState(BidFilter.WON)
}

/** Placeholder of the total-won summary while the first page loads. */
@Composable
fun WinRecordSummary() {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.CardBackground
    ) {
        Row(modifier = Modifier.padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            SkeletonBox(100.dp, height = 32.dp)
            Spacer(Modifier.weight(1f))
            SkeletonBox(48.dp, height = 32.dp)
        }
    }
}

/** Last line of the wins list once every page is loaded. */
@Composable
fun WinRecordFooter() {
    Text(
        "No more wins",
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        color = AppColors.TextMuted,
        fontSize = 12.sp,
        textAlign = TextAlign.Center
    )
}

/** Session of a win in a small pill, coloured by OPEN or CLOSE. */
@Composable
private fun SessionPill(session: String) {
    // Matching is exact and case-sensitive. "OPEN" and "CLOSE" get their session colours; anything
    // else, "open" included, gets primary text on the muted colour.
    val (fg, bg) = when (session) {
        "OPEN" -> AppColors.OpenSession to AppColors.OpenSessionContainer
        "CLOSE" -> AppColors.CloseSession to AppColors.CloseSessionContainer
        else -> AppColors.TextPrimary to AppColors.TextMuted
    }
    Surface(shape = RoundedCornerShape(4.dp), color = bg) {
        // The pill text is SessionPillComposable, given the session and the foreground's packed
        // colour (Color.value, a ULong) converted to Long. It is invoked with the current
        // composer.
        SessionPillComposable(session, fg.value.toLong()).invoke(currentComposer, 0)
    }
}

/** Title and back icon of the win history top bar (the shared top-bar content, kind 26). */
object WinHistoryScreenComposables {

    @JvmField val titleContent: @Composable () -> Unit = {
        Text("Win History", color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }

    /**
     * "Back" is the content description read by accessibility services.
     */
    @JvmField val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
    }
}
