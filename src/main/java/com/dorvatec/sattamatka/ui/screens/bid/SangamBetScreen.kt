/*
 * Renders the Sangam bet screen. On first composition it asks the view model to open the given
 * game and mode, then collects its state. Selections and text inputs are kept in remembered local
 * state, and validation results are mapped to an error message for the bottom bar. The top bar,
 * bottom bar and content composables receive the view model along with these values.
 * SelectablePattiBox draws one tappable box whose border and text switch to the accent color when
 * selected.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BetValidation.ExceedsWallet as InsufficientWalletBalanceError
import com.dorvatec.sattamatka.ui.screens.bid.BetValidation.AboveMaximum as MaxBetAmountError
import com.dorvatec.sattamatka.ui.screens.bid.BetValidation.BelowMinimum as MinBetAmountError
import theme.AppColors

@Composable
fun SangamBetScreen(
    gameId: Long,
    gameName: String,
    mode: String,
    onBack: () -> Unit,
    vm: BidViewModel = hiltViewModel()
) {
    // Keyed on Unit, so open runs once when the screen enters composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        vm.open(gameId, gameName, mode)
    }

    val state by vm.state.collectAsState()

    var selectedDigit by remember { mutableStateOf(0) }
    // Both digits start at 0, so the first patti block shown is 0..99.
    var openDigit by remember { mutableStateOf(0) }

    var closePattiSelected by remember { mutableStateOf<Int?>(null) }
    var amount by remember { mutableStateOf("") }
    var points by remember { mutableStateOf("") }
    var confirmBet by remember { mutableStateOf(false) }

    var bids by remember { mutableStateOf(emptyList<Any>()) }

    // Any mode string other than exactly "HALF_SANGAM" is titled Full Sangam.
    val sangamTitle = if (mode == "HALF_SANGAM") "Half Sangam" else "Full Sangam"

    // Each digit selects the block of 100 pattis starting at digit * 100
    val pattis = remember(openDigit) { (openDigit * 100..openDigit * 100 + 99).toList() }

    // When openDigit changes, the close selection resets to the start of the new block. For
    // example, openDigit 3 gives pattis 300..399 and a selection of 300. The block always holds
    // 100 values, so firstOrNull does not yield null here.
    LaunchedEffect(openDigit) {
        closePattiSelected = pattis.firstOrNull()
    }

    // Clears entered points and any pending confirmation whenever the provider changes, so input
    // is not carried over to another provider.
    LaunchedEffect(state.provider) {
        points = ""
        confirmBet = false
    }

    // && binds tighter than ||, so betting needs canBet plus either an OPEN market with adminOpen
    // or a CLOSE market with adminClose. Any other marketType gives false.
    val canAct = (state.canBet) &&
        (state.marketType == "OPEN" && state.adminOpen || state.marketType == "CLOSE" && state.adminClose)

    // Pending and Valid both map to null, so no error text is shown for them.
    val errorText = when (val v = state.validation) {
        is MinBetAmountError -> "Min bet: \u20B9${v.min.toInt()}"
        is MaxBetAmountError -> "Max bet: \u20B9${v.max.toInt()}"
        is InsufficientWalletBalanceError -> "Insufficient balance (\u20B9${v.balance.toInt()})"
        is BetValidation.Pending -> null
        is BetValidation.InvalidAmount -> "Enter valid amount"
        is BetValidation.Disabled -> "Betting is currently disabled"
        BetValidation.Valid -> null
    }

    Scaffold(
        containerColor = AppColors.Background,
        topBar = { BidTopBar(gameName, sangamTitle, onBack, vm, state, points, confirmBet) },
        bottomBar = { BidBottomBar(canAct, vm, errorText, state) }
    ) { pad ->
        BidScreenContent(pad, pattis, vm, selectedDigit, openDigit, closePattiSelected, amount, bids)
    }
}

@Composable
fun SelectablePattiBox(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    val bg = AppColors.Background
    // Only the border and text color depend on selection; the background is the same in both
    // states.
    val border = if (selected) AppColors.Accent else AppColors.Border
    val textColor = if (selected) AppColors.Accent else AppColors.TextPrimary

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(bg, RoundedCornerShape(10.dp))
            .border(2.dp, border, RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = textColor,
            fontWeight = FontWeight.Bold
        )
    }
}
