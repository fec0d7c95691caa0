/*
 * Composes the full sangam bet screen. A gameId change resets the view model. The screen keeps the
 * typed open panna, close panna and points in remembered state, and they reach the view model only
 * through addBid when ADD is pressed. Bid count, points total, submit flag and any submit result
 * come from viewModel.uiState: a result opens a dialog that calls reset, and the bottom bar's
 * SUBMIT runs ViewModelActionTask kind 2. The input section, bottom bar and bid rows are the half
 * sangam composables, given panna labels and a length of 3 on both sides.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

// The full sangam screen and its parts, under the names the restart lambdas and bars of this
// package call them by. The form keeps the half sangam layout with a panna on both sides.

/**
 * The full sangam bet screen of a market: open panna and close panna pairs with points, listed and
 * sent as one batch.
 */
@Composable
fun FullSangamBetScreen(gameId: Long, gameName: String, onBack: () -> Unit, viewModel: FullSangamViewModel) {
    // A new market starts an empty form (FullSangamResetCoroutine keeps only a running submit).
    LaunchedEffect(gameId, block = FullSangamResetCoroutine(viewModel, gameId, gameName, null) as suspend CoroutineScope.() -> Unit)
    val uiState = viewModel.uiState
    // The three field texts live only in this composition, so a recomposition keeps them, and the
    // view model holds none of them until an add succeeds.
    val openInput = remember { mutableStateOf("") }
    val closeInput = remember { mutableStateOf("") }
    val pointsInput = remember { mutableStateOf("") }
    // Holds the last addBid answer: a message shown under the fields, or null after a successful
    // add.
    val error = remember { mutableStateOf<String?>(null) }
    // Both requesters go to the input section, but only openFocus is requested here, after each
    // successful add.
    val openFocus = remember { FocusRequester() }
    val closeFocus = remember { FocusRequester() }

    // Each result kind shows one dialog, and dismissing any of them calls reset. A null or other
    // result shows no dialog.
    when (val result = uiState.submitResult) {
        is Accepted -> BidSuccessDialog(result.message, walletBalanceSummary(result.walletBalance)) { viewModel.reset() }
        is Rejected -> BidErrorDialog(result.reason) { viewModel.reset() }
        is NetworkError -> BidErrorDialog("Network Error: " + result.message) { viewModel.reset() }
        else -> Unit
    }

    // imePadding keeps the fields and bottom bar above the keyboard. The bar gets the bid count
    // and the summed amounts converted to Int. remember(viewModel) keeps one submit action object
    // until the view model changes.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = { JavaContent(BetScreenTopBarContent(gameName, onBack, 0)) },
        bottomBar = {
            FullSangamBottomBar(
                uiState.bids.size, uiState.bids.sumOf { it.amount }.toInt(), uiState.isSubmitting,
                remember(viewModel) { ViewModelActionTask(viewModel, 2) as () -> Unit }
            )
        },
        containerColor = AppColors.background
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            FullSangamInfoBanner()
            // The open and close handlers keep only digits and cut to three, so "12a345" becomes
            // "123". The points handler keeps digits with no length limit.
            FullSangamInputSection(
                openInput.value, closeInput.value, pointsInput.value,
                { openInput.value = it.filter { c -> c.isDigit() }.take(3) },
                { closeInput.value = it.filter { c -> c.isDigit() }.take(3) },
                { pointsInput.value = it.filter { c -> c.isDigit() } },
                {
                    // Empty or unparsable points are sent as 0.0. The view model answers with an
                    // error message, or null when the pair was added.
                    val err = viewModel.addBid(openInput.value, closeInput.value, pointsInput.value.toDoubleOrNull() ?: 0.0)
                    error.value = err
                    // Only the two panna fields clear, so the points stay for the next pair.
                    if (err == null) {
                        openInput.value = ""
                        closeInput.value = ""
                        // requestFocus throws when the requester is not attached to a focus
                        // target, and the catch lets the add finish anyway.
                        try { openFocus.requestFocus() } catch (_: Exception) {}
                    }
                },
                !uiState.isSubmitting, error.value, openFocus, closeFocus,
            )
            // With no bids, a placeholder takes the list's place.
            if (uiState.bids.isNotEmpty()) {
                FullSangamBidList(uiState.bids) { viewModel.removeBid(it) }
            } else {
                // weight(1f) makes the placeholder fill the height left under the input section,
                // centring the message in it.
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(text = "No bids added yet", color = AppColors.textSecondary)
                }
            }
        }
    }
}

/** What a full sangam bet is: an open panna and a close panna. */
@Composable
fun FullSangamInfoBanner() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.primary.copy(alpha = 0.1f)
    ) {
        Text(
            text = "Full Sangam: bet on the open panna together with the close panna",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(12.dp)
        )
    }
}

/** The open panna, close panna and points fields with the ADD button. */
@Composable
fun FullSangamInputSection(
    openPanna: String,
    closePanna: String,
    points: String,
    onOpenChange: (String) -> Unit,
    onCloseChange: (String) -> Unit,
    onPointsChange: (String) -> Unit,
    onAdd: () -> Unit,
    canAdd: Boolean,
    errorMessage: String?,
    openFocus: FocusRequester,
    closeFocus: FocusRequester,
) {
    // Open Panna and Close Panna replace the half sangam labels, with the same "3 digits" hint and
    // length 3 on both sides.
    HalfSangamInputSection(
        openPanna, closePanna, points, "Open Panna", "Close Panna", "3 digits", "3 digits", 3, 3,
        onOpenChange, onCloseChange, onPointsChange, onAdd, canAdd, errorMessage, openFocus, closeFocus
    )
}

/** The added full sangam bids under a header, each with its delete button. */
@Composable
fun FullSangamBidList(bids: List<BankWarningContent>, onRemove: (BankWarningContent) -> Unit) {
    // The header and column titles stay fixed, and only the LazyColumn below them scrolls, inside
    // the height its weight leaves.
    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.surface) {
            Text(
                text = "Total Bids: ${bids.size}",
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(16.dp)
            )
        }
        HorizontalDivider(color = AppColors.primary.copy(alpha = 0.3f))
        // The column titles share the width in three equal weights.
        Row(
            modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text("Open Panna", modifier = Modifier.weight(1f), color = AppColors.textSecondary, style = MaterialTheme.typography.labelSmall)
            Text("Close Panna", modifier = Modifier.weight(1f), color = AppColors.textSecondary, style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
            Text("Points", modifier = Modifier.weight(1f), color = AppColors.textSecondary, style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
            // Keeps the titles off the last 48dp of the row.
            Spacer(modifier = Modifier.width(48.dp))
        }
        HorizontalDivider(color = AppColors.primary.copy(alpha = 0.2f))
        LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(bottom = 8.dp)) {
            // No key is given, so each row is tracked by its position in bids.
            items(bids) { bid -> FullSangamBidRow(bid) { onRemove(bid) } }
        }
    }
}

/** The bid count and points with the SUBMIT button, disabled without bids or while sending. */
@Composable
fun FullSangamBottomBar(bidCount: Int, totalPoints: Int, isLoading: Boolean, onSubmit: () -> Unit) {
    // Takes the same arguments as the half sangam bar and only forwards them to it.
    HalfSangamBottomBar(bidCount, totalPoints, isLoading, onSubmit)
}

/** One full sangam bid of the list: open panna, close panna, points and a delete button, drawn as the half sangam row. */
@Composable
fun FullSangamBidRow(bid: BankWarningContent, onRemove: () -> Unit) {
    // The half sangam row is given an empty first field, and the amount is cut to Int for display.
    HalfSangamBidRow(HalfSangamBidUi("", bid.openValue, bid.closeValue, bid.amount.toInt()), onRemove)
}
