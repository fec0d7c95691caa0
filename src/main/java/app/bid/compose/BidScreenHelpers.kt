package app.bid.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.focus.FocusManager
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Click handler of the bet screens. Built with a view model, it submits that screen's bets: kind
 * 7 (single bulk) sends the selected digits through BidSubmitAction, the other kinds (2 jodi
 * digit, 3 panna, 4 sangam, 10 single digit) send the points typed per number. Built with a
 * callback, it hands [value] to it.
 */
class BidClickHandler<T> private constructor(
    private val kind: Int,
    private val viewModel: BidViewModel?,
    private val callback: ((T) -> Unit)?,
    private val value: T?,
) : () -> Unit {
    constructor(viewModel: BidViewModel, kind: Int) : this(kind, viewModel, null, null)
    constructor(kind: Int, callback: (T) -> Unit, value: T) : this(kind, null, callback, value)

    override fun invoke() {
        val vm = viewModel
        if (vm == null) {
            @Suppress("UNCHECKED_CAST")
            callback?.invoke(value as T)
            return
        }
        when (kind) {
            7 -> BidSubmitAction(vm, 7).invoke()
            else -> vm.startBetConfirmation()
        }
    }
}

/** Submit handler of the jodi bulk bottom bar. */
class JodiBulkClickHandler(private val viewModel: JodiBulkViewModel, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.placeBet()
}

/** The session choice of a bet form: every kind selects the session it is given. */
class BidViewModelCallback(private val viewModel: BidViewModel, @Suppress("unused") private val kind: Int) : (String) -> Unit {
    override fun invoke(session: String) = viewModel.selectSession(session)
}

/** The bet form fields a BidInputHandler can write, with the handler mode of each. */
enum class BidInputField(val mode: Int) {
    AMOUNT(0),
    SESSION(1),
    DIGIT(6),
}

fun buildBidInputHandler(viewModel: BidViewModel, field: BidInputField): (String) -> Unit =
    BidInputHandler(viewModel, field.mode)

/** The label of the bid entry amount field. */
val amountLabel: @Composable () -> Unit = { Text("Amount") }

/** Amount presets of the bid entry form; a tap puts the preset into the amount field. */
fun screenListBuilder(amounts: List<String>, viewModel: BidViewModel, uiState: State<BidUiState>): LazyListScope.() -> Unit = {
    items(amounts.size) { index ->
        val amount = amounts[index]
        FilterChip(
            selected = uiState.value.amount == amount,
            onClick = { viewModel.updateInput(amount) },
            label = { Text("₹$amount") },
        )
    }
}

/** The session row with the names the bid entry and single bulk forms use. */
@Composable
fun BidSessionSelector(sessionName: String, sessionActive: Boolean, sessionEnabled: Boolean, onSessionChange: (String) -> Unit) {
    SessionSelectorRow(sessionName, sessionActive, sessionEnabled, onSessionChange)
}

/**
 * Grid of number cells with points fields, for the single digit and jodi grids: one
 * BidGridItemContent per entry. Kind 0 shows the numbers as two digits (jodi).
 */
class DigitAmountGrid(
    private val entries: List<Int>,
    private val onBid: (String, String) -> Unit,
    private val state: State<BidUiState>,
    private val kind: Int,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(entries.size) { index -> BidGridItemContent(this, index, kind, entries, onBid, state) }
    }
}

/** The single digit screen's grid, from the collected state. */
@Composable
fun SingleDigitBetScreenContent(
    padding: PaddingValues,
    focusManager: FocusManager,
    entries: List<Int>,
    uiState: BidUiState,
    onEntryValueChange: (String, String) -> Unit,
) {
    val state = rememberUpdatedState(uiState)
    SingleDigitBetScreenContent(focusManager, entries, state, onEntryValueChange)(padding)
}

/**
 * The panna screen's top part: title, session row, digit filter and the outcome message of the
 * last bet, which BetStatusSyncer writes.
 */
@Composable
fun PannaBetBody(
    marketName: String,
    gameName: String,
    onBack: () -> Unit,
    viewModel: BidViewModel,
    gameType: String,
    selectedDigit: MutableIntState,
    statusMessage: MutableState<String>,
) {
    val state = viewModel.uiState.collectAsState()
    val isError = remember { mutableStateOf(false) }
    LaunchedEffect(state.value.result) {
        @Suppress("UNCHECKED_CAST")
        (BetStatusSyncer(state, statusMessage, isError, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    PannaBetBody(marketName, gameName, onBack, viewModel, gameType, state, selectedDigit, statusMessage, isError)()
}

/** The panna screen's bottom bar: the total and the submit button (BetScreenContentLambda kind 1). */
@Composable
fun PannaBetScaffoldContent(canBet: Boolean, viewModel: BidViewModel, btnError: String?, uiState: BidUiState) {
    val state = rememberUpdatedState(uiState)
    JavaContent(BetScreenContentLambda(!canBet, viewModel, btnError ?: uiState.session, state, 1))
}
