/*
 * Shows one market's past results. ChartScreen collects the view model's state and hands the
 * title, the view model and a remembered list state to ComposableScreenLambda kind 1, which builds
 * ChartTopBar and ChartBody. ChartBody collects the same state flow again and chooses between a
 * spinner, an error view with a retry button, or the result list. The list is drawn by
 * ChartContent: a column header, then a month caption and that month's rows. The header and the
 * rows give their columns the same weights (1.2, 1, 0.7, 1), so the titles line up with the
 * values.
 */
package chartscreen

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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.state.ScreenLambda
import app.ui.bids.ItemContentLambda
import app.ui.bids.monthHeaderItem
import com.dorvatec.sattamatka.ComposableScreenLambda
import com.dorvatec.sattamatka.ComposeContentLambda
import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import theme.AppColors

/**
 * Route "chart/{marketId}/{marketName}": a market's past results, grouped by month. The scaffold
 * (top bar and body) is ComposableScreenLambda's chart kind.
 */
@Composable
fun ChartScreen(onBack: () -> Unit, viewModel: ChartViewModel = hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    // derivedStateOf makes readers of the title recompose only when name changes, not on every
    // loading or items change. It is keyed on the State object that collectAsState returns, which
    // stays the same across recompositions, so it is created once.
    val title = remember(uiState) { derivedStateOf { uiState.value.name } }
    // The list state is remembered here, above ChartBody's branches, so it is not lost while the
    // body shows the spinner or the error view and then returns to the list.
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize()) {
        ComposableScreenLambda(1, onBack, title, viewModel, listState).invoke(this)
    }
}

/** The chart's top bar: back button, market name and a "Result Chart" caption. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartTopBar(onBack: () -> Unit, title: State<String>) {
    TopAppBar(
        title = {
            Column {
                // One line with an ellipsis, so a long market name cannot push the caption out of
                // the bar.
                Text(
                    title.value,
                    color = AppColors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text("Result Chart", color = AppColors.textSecondary, fontSize = 12.sp)
            }
        },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface)
    )
}

/**
 * The chart body under the top bar: pull-to-refresh around a spinner (first load), an error view
 * with a retry button (nothing loaded) or the result list (ScreenLambda's chart kind).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChartBody(viewModel: ChartViewModel, title: State<String>, listState: LazyListState, padding: PaddingValues) {
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // The remembered ChartRefreshLambda is kind 0, which calls viewModel.refresh(): the loaded
    // rows stay on screen while the indicator follows state.isRefreshing.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = remember(viewModel) { ChartRefreshLambda(viewModel, 0) },
        modifier = Modifier.fillMaxSize().padding(padding)
    ) {
        // The order of the cases matters. The spinner and the error view appear only while no rows
        // are loaded. If a refresh fails with 30 rows already on screen, error is set but items
        // are not empty, so the list stays.
        when {
            state.isLoading && state.items.isEmpty() -> LoadingState()
            state.error != null && state.items.isEmpty() -> {
                Column(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        "Could not load the chart of ${title.value}",
                        color = AppColors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(state.error, color = AppColors.errorText, fontSize = 13.sp, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(12.dp))
                    // The retry button is built by ComposeContentLambda kind 2 and remembered
                    // under a fixed key, so the same instance is reused on recomposition. It is
                    // then called directly inside this Column.
                    val retryButton = rememberComposableLambda(1115938597, true, ComposeContentLambda(viewModel, 2))
                    (retryButton as @Composable () -> Unit)()
                }
            }
            else -> ScreenLambda(1, listState, uiState).invoke(null)
        }
    }
}

/** The result rows, one month header before each month's rows, newest data as the server orders it. */
@Composable
fun ChartContent(items: List<ChartEntry>, listState: LazyListState, isLoading: Boolean, isRefreshing: Boolean) {
    // With no rows, the spinner shows only on a first load. During a pull-to-refresh the pull
    // indicator already shows, so the empty text appears instead. The early return skips the
    // LazyColumn.
    if (items.isEmpty()) {
        if (isLoading && !isRefreshing) {
            LoadingState()
        } else {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("No results yet", color = AppColors.textSecondary, fontSize = 14.sp)
            }
        }
        return
    }
    // groupBy keeps the order in which each month first appears, and the order of entries within
    // it. For example, 2025-03-02, 2025-03-01, 2025-02-28 give "March 2025" with two rows, then
    // "February 2025" with one. It is recomputed only when the items list changes.
    val months = remember(items) { items.groupBy { monthTitle(it.date) } }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        item { ChartHeader() }
        months.forEach { (month, entries) ->
            item(content = monthHeaderItem(month))
            // Rows get no key and no content type, so the list tells them apart only by position.
            @Suppress("UNCHECKED_CAST")
            items(
                entries.size,
                null,
                { null },
                ItemContentLambda(entries, 1) as @Composable LazyItemScope.(Int) -> Unit
            )
        }
    }
}

/** One result: date, open panna and digit, jodi, close digit and panna; "***" where not declared yet. */
@Composable
fun ChartRow(entry: ChartEntry) {
    Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(10.dp), color = AppColors.cardBackground) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // These weights match ChartHeader's column titles, so each value sits under its title.
            Text(dayTitle(entry.date), modifier = Modifier.weight(1.2f), color = AppColors.textSecondary, fontSize = 13.sp)
            // Missing parts are dropped before joining. openPatti "123" with openDigit 6 gives
            // "123-6", only the digit gives "6", and neither gives "***". The close cell puts the
            // digit first: 4 and "589" give "4-589".
            ChartCell(listOfNotNull(entry.openPatti, entry.openDigit?.toString()).joinToString("-").ifEmpty { "***" }, AppColors.openText, Modifier.weight(1f))
            ChartCell(entry.jodi ?: "**", AppColors.accent, Modifier.weight(0.7f), FontWeight.Bold)
            ChartCell(listOfNotNull(entry.closeDigit?.toString(), entry.closePatti).joinToString("-").ifEmpty { "***" }, AppColors.closedText, Modifier.weight(1f))
        }
    }
}

/** Column titles over the rows. */
@Composable
fun ChartHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.headerBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text("Date", modifier = Modifier.weight(1.2f), color = AppColors.textPrimary, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        ChartCell("Open", AppColors.textPrimary, Modifier.weight(1f), FontWeight.Bold)
        ChartCell("Jodi", AppColors.textPrimary, Modifier.weight(0.7f), FontWeight.Bold)
        ChartCell("Close", AppColors.textPrimary, Modifier.weight(1f), FontWeight.Bold)
    }
}

/** A month's caption, e.g. "March 2025". */
@Composable
fun MonthHeader(title: String) {
    Text(
        title,
        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp),
        color = AppColors.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * A centred spinner filling the available space; used by both ChartBody and ChartContent.
 */
@Composable
fun LoadingState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppColors.progress)
    }
}

@Composable
private fun ChartCell(text: String, color: Color, modifier: Modifier, weight: FontWeight = FontWeight.SemiBold) {
    Text(text, modifier = modifier, color = color, fontSize = 13.sp, fontWeight = weight, textAlign = TextAlign.Center)
}

// The backend sends dates as "yyyy-MM-dd"; anything else is shown as it came.
private fun parseDate(date: String) =
    runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(date.take(10)) }.getOrNull()

/**
 * Only the first 10 characters are parsed, so "2025-03-14T10:00" becomes "March 2025". A date that
 * does not parse is grouped by its first seven characters, so "2025-03" stays "2025-03".
 */
private fun monthTitle(date: String): String =
    parseDate(date)?.let { SimpleDateFormat("MMMM yyyy", Locale.US).format(it) } ?: date.take(7)

/**
 * "2025-03-14" becomes "14 Mar, Fri". A date that does not parse is shown whole.
 */
private fun dayTitle(date: String): String =
    parseDate(date)?.let { SimpleDateFormat("dd MMM, EEE", Locale.US).format(it) } ?: date
