/*
 * Shows a panna betting screen: a header and bet button supplied by PannaBetBody and
 * PannaBetScaffoldContent, with a two-column grid of panna numbers in between, each paired with an
 * amount field. PannaBetScreen starts BidViewModel once and chooses the grid's numbers from the
 * game type and the digit held in sp0Digit. It fills each cell from uiState's amounts and entered
 * numbers. Edits travel back through updateDigitAmount under a zero-padded three-digit key, and
 * the updated uiState then decides whether the bet button is enabled and what error it shows.
 * DigitFilterRow draws a row of digit chips with a caption for the selected digit.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import panna.PannaLookup
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.bid.BetValidation.ExceedsWallet as InsufficientWalletBalanceError
import com.dorvatec.sattamatka.ui.screens.bid.BetValidation.AboveMaximum as MaxBetAmountError
import com.dorvatec.sattamatka.ui.screens.bid.BetValidation.BelowMinimum as MinBetAmountError
import app.bid.compose.NumberAmountCell
import app.bid.compose.PannaBetBody
import app.bid.compose.PannaBetScaffoldContent

@Composable
fun DigitFilterRow(selectedDigit: Int, onDigitSelected: (Int) -> Unit, gameType: String) {
    // Remembered once, so the same list survives recomposition, and 0 is shown after 9.
    val digits = remember { listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0) }
    // Any game type other than "DOUBLE_PANNA" gets the SP prefix, so "DOUBLE_PANNA" with digit 3
    // gives "DP Pana's of 3", and "TRIPLE_PANNA" with digit 3 gives "SP Pana's of 3".
    val label = (if (gameType == "DOUBLE_PANNA") "DP Pana's of " else "SP Pana's of ") + selectedDigit

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background)
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 4.dp, bottom = 8.dp),
            color = AppColors.textPrimary.copy(alpha = 0.7f),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            digits.forEach { digit ->
                val isSelected = selectedDigit == digit
                // Every chip has weight 1f, so the ten chips split the row width equally after the
                // 6.dp gaps. A selected chip is filled with the primary colour and drops its
                // border. A click only reports the digit, and the highlight moves only when the
                // caller passes a new selectedDigit.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(if (isSelected) AppColors.primary else AppColors.surface)
                        .border(
                            width = if (isSelected) 0.dp else 1.dp,
                            color = if (isSelected) Color.Transparent else AppColors.border,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .clickable { onDigitSelected(digit) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = digit.toString(),
                        color = if (isSelected) Color.White else AppColors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

@Composable
fun PannaBetScreen(
    marketId: Long,
    marketName: String,
    gameType: String,
    onBack: () -> Unit,
    viewModel: BidViewModel = hiltViewModel()
) {
    // Each new uiState emitted by the view model recomposes the screen.
    val uiState by viewModel.uiState.collectAsState()
    // Keyed on Unit, so start runs on the first composition only. Later changes to marketId,
    // marketName or gameType do not call it again.
    LaunchedEffect(Unit) { viewModel.start(marketId, marketName, gameType) }

    // statusMessage is handed to PannaBetBody as a mutable state, which lets that composable write
    // to it.
    val statusMessage = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // The digit starts at 1, the first chip of the filter row. It is passed as a MutableIntState,
    // so the header can change it, and that change rekeys items below.
    val sp0Digit = remember { mutableIntStateOf(1) }

    // Recomputed whenever the digit or the game type changes. Triple ignores the digit. A digit
    // with no entry in the lookup, or an unknown game type, gives an empty list and therefore an
    // empty grid.
    val items: List<Int> = remember(sp0Digit.intValue, gameType) {
        when (gameType) {
            "TRIPLE_PANNA" -> PannaLookup.triple
            "DOUBLE_PANNA" -> PannaLookup.double[sp0Digit.intValue] ?: emptyList()
            "SINGLE_PANNA" -> PannaLookup.single[sp0Digit.intValue] ?: emptyList()
            else -> emptyList()
        }
    }

    // Re-run on every change of submitState, so isLoading tracks whether a submit is in progress.
    LaunchedEffect(uiState.submitState) {
        isLoading.value = uiState.submitState == BidActionKey.Submitting
    }

    // Title for the header. Any unrecognised game type falls back to "Patti".
    val gameName = when (gameType) {
        "TRIPLE_PANNA" -> "Triple Patti"
        "DOUBLE_PANNA" -> "Double Patti"
        "SINGLE_PANNA" -> "Single Patti"
        else -> "Patti"
    }

    // Betting is only possible while the chosen session is still accepting bids
    val canBet = uiState.hasValidBets() &&
            uiState.submitState != BidActionKey.Submitting &&
            (uiState.session == "OPEN" && uiState.openActive ||
                    uiState.session == "CLOSE" && uiState.closeActive)

    // Message shown on the bet button when the entered bets are not acceptable
    val btnError = when (val r = uiState.validation) {
        is MinBetAmountError -> "Min bet: ₹${r.amount.toInt()}"
        is MaxBetAmountError -> "Max bet: ₹${r.amount.toInt()}"
        is InsufficientWalletBalanceError -> "Insufficient balance (₹${r.have.toInt()})"
        is BetValidation.InvalidBettingInputError -> "Enter valid amounts"
        is BetValidation.DisabledBettingStateError -> "Betting is currently disabled"
        is BetValidation.Pending -> null
        // Pending and Valid produce no error text. Because this when is an expression with no else
        // branch, every BetValidation case needs a branch here. Amounts shown above are truncated
        // by toInt, so 10.5 appears as ₹10.
        BetValidation.Valid -> null
    }

    // innerPadding is applied to the grid so its first and last rows are not hidden under the top
    // and bottom bars.
    Scaffold(
        topBar = {
            PannaBetBody(
                marketName = marketName,
                gameName = gameName,
                onBack = onBack,
                viewModel, gameType,
                sp0Digit,
                statusMessage
            )
        },
        bottomBar = {
            PannaBetScaffoldContent(
                canBet = canBet,
                viewModel = viewModel,
                btnError = btnError,
                uiState = uiState
            )
        },
        containerColor = AppColors.background
    ) { innerPadding ->
        PannaGrid(
            items = items,
            entries = uiState.amounts,
            selected = uiState.enteredNumbers,
            onToggle = viewModel::updateDigitAmount,
            modifier = Modifier.padding(innerPadding)
        )
    }
}

@Composable
fun PannaGrid(items: List<Int>, entries: Map<String, String>, selected: Set<String>, onToggle: (String, String) -> Unit, modifier: Modifier) {
    // Two fixed columns, with 12.dp between cells in both directions.
    LazyVerticalGrid(columns = GridCells.Fixed(2), contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp), verticalArrangement = Arrangement.spacedBy(12.dp), modifier = modifier) {
        // Keys are padded to three characters, so 0 becomes "000", 12 becomes "012" and 128 stays
        // "128". The same key reads the amount, tests selection and reports edits, so the view
        // model's maps must use this padded form. A missing amount is shown as an empty string.
        items(items) { pnum -> val key = pnum.toString().padStart(3, '0'); NumberAmountCell(key, entries[key].orEmpty(), { onToggle(key, it) }, Modifier, key in selected) }
    }
}
