/*
 * Compose pieces of the sangam and bulk bet screens: the jodi bulk bottom bar, the sangam top and
 * bottom bars, a grid of patti points fields, a bulk points header and a selected-digits summary.
 * The bars wrap app.bid.compose parts and hand them the BidViewModel plus a State of BidUiState
 * made with rememberUpdatedState, so lambdas built once still read the newest state. BidTopBar
 * reruns BidStatusObserverCoroutine whenever state.result changes; that coroutine writes message
 * and isError, which TopBarContent shows. The grid reads and writes the view model's amounts under
 * "openDigit-patti" keys, so what a cell shows is what the batch sends.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bid.compose.BetScreenContentLambda
import app.bid.compose.BidStatusObserverCoroutine
import app.bid.compose.BulkPointsInput
import app.bid.compose.JavaContent
import app.bid.compose.JodiBulkBottomBar
import app.bid.compose.NumberAmountCell
import app.bid.compose.TopBarContent
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/** Composables the Java bottom-bar lambda calls. */
object BidScreenParts {
    /** The jodi bulk bar: count, total, and the submit button, blocked while [loading]. */
    @JvmStatic
    @Composable
    fun BulkBetBottomBar(count: Int, summary: Double, loading: Boolean, onSubmit: () -> Unit, caption: String) {
        // An empty caption is passed as null, and !loading is the flag that keeps the submit
        // button blocked while a request runs.
        JodiBulkBottomBar(caption.ifEmpty { null }, onSubmit, !loading, count, summary)
    }
}

/**
 * The sangam screen's top bar: title, session row and the outcome of the last bet, which
 * BidStatusObserverCoroutine writes.
 */
@Composable
fun BidTopBar(
    gameName: String,
    sangamTitle: String,
    onBack: () -> Unit,
    vm: BidViewModel,
    state: BidUiState,
    @Suppress("UNUSED_PARAMETER") points: String,
    @Suppress("UNUSED_PARAMETER") confirmBet: Boolean,
) {
    // The same State object survives recompositions while its value is updated, so the observer
    // coroutine and TopBarContent, handed it once, still see the latest BidUiState.
    val current = rememberUpdatedState(state)
    // message and isError survive recomposition; the observer writes them and TopBarContent reads
    // them.
    val message = remember { mutableStateOf("") }
    val isError = remember { mutableStateOf(false) }
    // Keyed on state.result: a new outcome cancels the running observer and starts one for it,
    // while other state changes leave it alone.
    LaunchedEffect(state.result) {
        // The observer is a launch-body object, so it is cast to a suspend lambda and run in this
        // effect's scope.
        @Suppress("UNCHECKED_CAST")
        (BidStatusObserverCoroutine(current, message, isError, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // TopBarContent returns a composable lambda; the trailing () calls it inside this composition.
    TopBarContent(gameName, sangamTitle, onBack, vm, current, message, isError)()
}

/** The sangam screen's bottom bar (BetScreenContentLambda kind 2); the message says why betting is blocked. */
@Composable
fun BidBottomBar(canAct: Boolean, vm: BidViewModel, errorText: String?, state: BidUiState) {
    val current = rememberUpdatedState(state)
    // Kind 2 selects the sangam bar; the button is blocked when canAct is false, and with no
    // errorText the session name is shown.
    JavaContent(BetScreenContentLambda(!canAct, vm, errorText ?: state.session, current, 2))
}

/**
 * The sangam screen's body: one points field per patti of the open digit's block. A bet's number
 * is "openDigit-patti", the form the sangam batch takes; [closePattiSelected] is highlighted.
 */
@Composable
fun BidScreenContent(
    pad: PaddingValues,
    pattis: List<Int>,
    vm: BidViewModel,
    @Suppress("UNUSED_PARAMETER") selectedDigit: Int,
    openDigit: Int,
    closePattiSelected: Int?,
    @Suppress("UNUSED_PARAMETER") amount: String,
    @Suppress("UNUSED_PARAMETER") bids: List<Any>,
) {
    // Collecting here recomposes the grid whenever an amount changes.
    val state = vm.state.collectAsState().value
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.padding(pad).fillMaxSize().background(AppColors.Background),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // One points cell per patti, two per row.
        items(pattis) { patti ->
            val label = patti.toString().padStart(3, '0')
            // For openDigit 1 and patti 28 the label is "028" and the key "1-028"; the cell shows
            // amounts["1-028"], or empty when none, and edits are stored under that same key.
            val key = "$openDigit-$label"
            // Only the cell whose patti equals closePattiSelected is highlighted; null highlights
            // none.
            NumberAmountCell(label, state.amounts[key].orEmpty(), { vm.updateDigitAmount(key, it) }, Modifier, patti == closePattiSelected)
        }
    }
}

/** The single bulk points field with the selection count, and the running total against the limit. */
@Composable
fun BulkBetHeader(
    amount: String,
    onAmountChange: (String) -> Unit,
    itemCount: Int,
    hasPendingItems: Boolean,
    totalAmount: Int,
    maxPoints: Int,
) {
    val points = amount.toDoubleOrNull()
    // Empty text is no error; text that is not a number or is above maxPoints is. With maxPoints
    // 10000, "12000" and "abc" are errors, "500" is not; only the upper limit is checked here.
    val isError = amount.isNotEmpty() && (points == null || points > maxPoints)
    Column(modifier = Modifier.fillMaxWidth().background(AppColors.Surface)) {
        BulkPointsInput(
            minPoints = 1,
            maxPoints = maxPoints,
            isError = isError,
            containerColor = AppColors.Primary,
            inputText = amount,
            onValueChange = onAmountChange,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            keyboardActions = KeyboardActions.Default,
            selectedCount = itemCount,
        )
        // The total row shows once items are pending or the total is above zero.
        if (hasPendingItems || totalAmount > 0) {
            Text(
                text = "Total: ₹$totalAmount",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                color = AppColors.TextDark,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** The selected digits and what they cost at [points] each. */
@Composable
fun SelectedDigitsSummary(items: Set<String>, points: Double) {
    // Digits sort as text and both figures are truncated to whole rupees: {"3","1"} at 10.5 reads
    // "Digits 1, 3 × ₹10 = ₹21", since 10.5 × 2 = 21.
    Text(
        text = "Digits ${items.sorted().joinToString(", ")} × ₹${points.toInt()} = ₹${(points * items.size).toInt()}",
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        color = AppColors.TextSecondary,
        fontSize = 13.sp,
    )
}
