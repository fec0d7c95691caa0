/*
 * Three bet screens on one BidViewModel: jodi digit, single bulk digit and bid entry. Each
 * collects the view model's uiState, starts the model once in LaunchedEffect(Unit), and shows the
 * success or failure dialog that state.result calls for. The jodi and bulk screens allow a bet
 * only when betting is switched on, the chosen session is open, some bet is entered and no request
 * is in flight. They pass the inverse of that, with a reason from blockedReason or else the
 * session name, to BetScreenContentLambda, whose kind number picks the bar. The bid entry screen
 * builds its own five-column grid from a header, number chips and the bid list.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.BetFailureDialog
import app.bid.compose.BetScreenContentLambda
import app.bid.compose.BetSuccessDialog
import app.bid.compose.BidAccepted
import app.bid.compose.BidEntryContent
import app.bid.compose.BidEntryGridContent
import app.bid.compose.BidRejected
import app.bid.compose.BidStatusMessageCoroutine
import app.bid.compose.BidViewModelAction
import app.bid.compose.CloseJodiBid
import app.bid.compose.DigitAmountGrid
import app.bid.compose.DigitFilterBar
import app.bid.compose.JavaContent
import app.bid.compose.JodiDigitBetScreenContent
import app.bid.compose.MatkaTopBar
import app.bid.compose.SingleBulkDigitContent
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import app.bid.compose.SingleBulkDigitBetScreen as SingleBulkDigitBetBody

/** Success and failure dialogs of the last batch; each dismiss clears the result. */
@Composable
private fun BidResultDialogs(state: BidUiState, viewModel: BidViewModel) {
    // An accepted batch shows the success dialog, and dismissing it calls resetAfterSuccess; a
    // rejected one calls clearBidResult on dismiss. None, Idle and the in-flight value show no
    // dialog.
    when (val result = state.result) {
        is BidAccepted -> BetSuccessDialog(result.message, result.walletBalance) { viewModel.resetAfterSuccess() }
        is BidRejected -> BetFailureDialog(result.reason) { viewModel.clearBidResult() }
        else -> {}
    }
}

/** Why the bottom bar's button is blocked, or null when the check passes. */
private fun blockedReason(state: BidUiState): String? = when (val v = state.validation) {
    is BetValidation.Valid, is BetValidation.Pending -> null
    is BetValidation.InvalidBettingInputError -> "Enter valid amounts"
    is BetValidation.DisabledBettingStateError -> "Betting is currently disabled"
    is BetValidation.ExceedsWallet -> "Insufficient balance (₹${v.have.toInt()})"
    is BetValidation.BelowMinimum -> "Min bet: ₹${v.min.toInt()}"
    is BetValidation.AboveMaximum -> "Max bet: ₹${v.max.toInt()}"
}

/**
 * Jodi digit bets: pick the first digit, then type points against any of its ten jodis. The
 * form opens through CloseJodiBid; the bottom bar is BetScreenContentLambda kind 0.
 */
@Composable
fun JodiDigitBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel(),
) {
    // Keyed on Unit, the form opens once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        // CloseJodiBid is a launch-body object, cast to a suspend lambda so it runs in this
        // effect's scope.
        @Suppress("UNCHECKED_CAST")
        (CloseJodiBid(viewModel, marketId, marketName, null) as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // The State object goes to the Java parts so they read later values; state is this
    // composition's snapshot.
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // The first digit of the jodis starts at 1; the top bar content changes it.
    val selectedDigit = remember { mutableStateOf(1) }
    val message = remember { mutableStateOf("") }
    val failed = remember { mutableStateOf(false) }
    // isValid stays true until a status message reports a failure.
    val isValid = remember { mutableStateOf(true) }
    // The message coroutine reruns each time the result changes.
    LaunchedEffect(state.result) {
        @Suppress("UNCHECKED_CAST")
        (BidStatusMessageCoroutine(uiState, message, failed, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        // Runs only once the coroutine returns, copying its failed flag into isValid.
        isValid.value = !failed.value
    }
    BidResultDialogs(state, viewModel)
    // The jodis of first digit d are d*10 to d*10+9: 3 gives 30 to 39, and 0 gives 0 to 9. The
    // list is rebuilt only when the digit changes.
    val jodis = remember(selectedDigit.value) { (0..9).map { selectedDigit.value * 10 + it } }
    // A result of BidSubmission.InProgress is a Submitting, so a request in flight blocks the
    // button.
    val canBet = state.bettingEnabled && state.sessionOpen && state.hasValidBets() && state.result !is BidResult2.Submitting
    // imePadding keeps the bottom bar above the keyboard.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = { JodiDigitBetScreenContent(marketName, onBack, selectedDigit, message, isValid) },
        bottomBar = { JavaContent(BetScreenContentLambda(!canBet, viewModel, blockedReason(state) ?: state.session, uiState, 0)) },
        containerColor = AppColors.Background,
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(padding).fillMaxSize().background(AppColors.Background),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content = DigitAmountGrid(jodis, viewModel::onEntryValueChange, uiState, 0),
        )
    }
}

/**
 * Single bulk digit bets: pick digits from the filter bar and give them one points value. The top
 * bar is SingleBulkDigitContent, the body app.bid.compose.SingleBulkDigitBetScreen and the bottom
 * bar BetScreenContentLambda kind 3, which sends the selected digits.
 */
@Composable
fun SingleBulkDigitBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel(),
) {
    // This screen always bets the OPEN session with game type SINGLE_BULK_DIGIT.
    LaunchedEffect(Unit) { viewModel.initialize(marketName, marketId, "OPEN", "SINGLE_BULK_DIGIT") }
    val uiState = viewModel.uiState.collectAsState()
    val state = uiState.value
    // Handed to the body so it can clear focus from the points field.
    val focusManager = LocalFocusManager.current
    BidResultDialogs(state, viewModel)
    val canBet = state.bettingEnabled && state.sessionOpen && state.hasValidBets() && state.result !is BidResult2.Submitting
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = {
            Column {
                // SingleBulkDigitContent returns a composable lambda, called here.
                SingleBulkDigitContent(marketName, onBack, viewModel, uiState)()
                // Digits are listed 1 to 9 then 0; selected -1 highlights none, and each tap
                // toggles that digit in the view model's selection.
                DigitFilterBar(
                    digits = listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0),
                    selected = -1,
                    onSelected = { viewModel.toggle(it.toString()) },
                )
            }
        },
        bottomBar = { JavaContent(BetScreenContentLambda(!canBet, viewModel, blockedReason(state) ?: state.session, uiState, 3)) },
        containerColor = AppColors.Background,
    ) { padding ->
        SingleBulkDigitBetBody(padding, uiState, viewModel, focusManager)
    }
}

/**
 * Bid entry: type a number and points, add it to the list, then submit the list. The header is
 * BidEntryGridContent (session, amount presets and field), the numbers of the game come next, and
 * BidEntryContent closes the list with the entry field, the bids and the submit button.
 */
@Composable
fun BidEntryScreen(
    marketId: Long,
    marketName: String,
    gameType: String,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel(),
) {
    // Starts the view model for this market and game type once.
    LaunchedEffect(Unit) { viewModel.start(marketId, marketName, gameType) }
    val uiState: State<BidUiState> = viewModel.uiState.collectAsState()
    val state = uiState.value
    BidResultDialogs(state, viewModel)
    // Digit games get chips "0" to "9"; other game types get none, so only the header and the list
    // show.
    val numbers = remember(gameType) { bidEntryNumbers(gameType) }
    val presets = remember { listOf("10", "50", "100", "500", "1000") }
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = { MatkaTopBar("$marketName ( ${gameType.replace('_', ' ')} )", onBack) },
        containerColor = AppColors.Background,
    ) { padding ->
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = Modifier.padding(padding).fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Spans the whole row of the five-column grid.
            item(span = { GridItemSpan(maxLineSpan) }) {
                // BidEntryGridContent returns a composable lambda, called in this item's scope.
                with(BidEntryGridContent(viewModel, uiState, numbers, presets)) { invoke() }
            }
            // Five chips per row; a chip is selected while its number is in selectedDigits, and a
            // click runs BidViewModelAction kind 1 with that number.
            items(numbers) { number ->
                FilterChip(
                    selected = number in state.selectedDigits,
                    onClick = { BidViewModelAction(viewModel, number, 1).invoke() },
                    label = { Text(number) },
                )
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                // The bid list and submit button close the grid at full width.
                BidEntryContent(state.bids, viewModel, uiState, marketName)
            }
        }
    }
}

/** The numbers offered for quick selection on the bid entry screen: digits, or none for longer numbers. */
private fun bidEntryNumbers(gameType: String): List<String> =
    if (gameType.contains("DIGIT", ignoreCase = true) || gameType.equals("single", ignoreCase = true)) (0..9).map { it.toString() }
    else emptyList()
