@file:JvmName("StarlineBetComposables")
@file:OptIn(ExperimentalMaterial3Api::class)

package app.starline.bet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.state.ScreenLambda
import app.bid.compose.BetScreenTopBarContent
import app.bid.compose.BidListBuilder
import app.ui.navigation.BidScreenLambda
import com.dorvatec.sattamatka.ScreenContentLambda
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.CoroutineScope
import panna.PannaLookup
import theme.AppColors

/** The bet types a starline slot takes, with their labels. */
private val betTypes = linkedMapOf(
    "SINGLE_DIGIT" to "Single Digit",
    "SINGLE_PANNA" to "Single Panna",
    "DOUBLE_PANNA" to "Double Panna",
    "TRIPLE_PANNA" to "Triple Panna",
)

/** Amounts offered as one-tap choices, within the ₹10 to ₹10,000 a bet may take. */
private val quickAmounts = listOf(10, 50, 100, 500, 1000, 5000)

/**
 * The bet form of one starline slot: bet type, number, amount, the slot's payout and the
 * potential win. A null viewModel takes the screen's Hilt view model.
 */
@Composable
fun StarlineBetScreen(slotId: Long, slotTime: String, onBack: () -> Unit, viewModel: StarlineViewModel?) {
    val model = viewModel ?: hiltViewModel<StarlineViewModel>()
    val gamesState = model.gamesStateFlow.collectAsState()
    val betState = model.betStateFlow.collectAsState()
    val bet = betState.value
    val snackbarHostState = remember { SnackbarHostState() }
    val potentialWin = remember { mutableStateOf(0.0) }
    val showWin = remember { mutableStateOf(false) }
    val showSuccess = remember { mutableStateOf(false) }
    val onGameType = remember(model) { StarlineInputHandler(model, 0) as (String) -> Unit }
    val onNumber = remember(model) { StarlineInputHandler(model, 1) as (String) -> Unit }
    val onAmount = remember(model) { StarlineInputHandler(model, 2) as (String) -> Unit }
    val onQuickAmount = remember(model) { StarlineInputHandler(model, 3) as (Int) -> Unit }

    // The route's slot is selected once the slots are loaded, and the balance fetched on opening
    LaunchedEffect(slotId, gamesState.value.allSlots, block = FindSelectedSlotCoroutine(gamesState, slotId, model, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(model) { StarlineBetAction(model, 1).invoke() }
    LaunchedEffect(bet.amountText, bet.rate, bet.selectedSlot, block = ComputeBetAmountCoroutine(betState, potentialWin, showWin, null) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(bet.message) { SnackbarEffect(snackbarHostState, betState) }
    // Each accepted placement opens the success dialog once
    LaunchedEffect(bet.placedBets) { if (bet.placedBets != null) showSuccess.value = true }

    if (showSuccess.value) {
        StarlineBetSuccessDialog(
            bet.placedBets?.sumOf { it.betAmount } ?: 0.0,
            bet.rate,
            ResetDialogAction(model, showSuccess, 0) as () -> Unit,
            ResetDialogAction(model, showSuccess, 1) as () -> Unit,
        )
    }

    Scaffold(
        topBar = BetScreenTopBarContent(slotTime, onBack, 1) as @Composable () -> Unit,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) { StarlineBalanceCardContent(gamesState) }
            Column(Modifier.fillMaxWidth().background(AppColors.primary, RoundedCornerShape(12.dp)).padding(12.dp)) {
                PlaceBetHeader("Slot $slotTime")
            }
            BetTypeSelector(bet.gameType, onGameType)
            when (bet.gameType) {
                "SINGLE_DIGIT" -> SingleDigitDropdown(bet.ank, onNumber)
                "TRIPLE_PANNA" -> TriplePannaDropdown(bet.ank, onNumber)
                else -> {
                    val chart = remember(bet.gameType) { pannaChart(if (bet.gameType == "SINGLE_PANNA") PannaLookup.single else PannaLookup.double) }
                    PannaDropdownWithChart(bet.ank, onNumber, chart, chart.values.flatten(), betTypes.getValue(bet.gameType))
                }
            }
            NumberInputSection("Amount", bet.amountText, onAmount)
            QuickAmountSelector(onQuickAmount)
            Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) {
                with(PayoutRateCard(betState)) { invoke() }
                if (showWin.value) with(PotentialWinCard(potentialWin.value)) { invoke() }
            }
            if (bet.errorMessage != null) {
                Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) { with(WarningCard(betState)) { invoke() } }
            }
            Button(
                onClick = remember(model) { StarlineBetAction(model, 0) },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = !bet.isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) { StarlineBetButtonContent(betState) }
        }
    }
}

/** The pannas of each ank as text, ank 0 first. */
private fun pannaChart(pannas: Map<Int, List<Int>>): Map<Int, List<String>> =
    pannas.toSortedMap().mapValues { (_, list) -> list.map { it.toString() } }

/** Opens or closes a dropdown menu. */
fun setDropdownOpen(state: MutableState<Boolean>, open: Boolean) {
    state.value = open
}

/** One-tap amounts in a grid of three columns. */
@Composable
fun QuickAmountSelector(onSelect: (Int) -> Unit) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier.fillMaxWidth().height(112.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = false,
        content = BidListBuilder(3, quickAmounts, onSelect),
    )
}

/** A number field under its title; message is the text in the field, onAction gets each edit. */
@Composable
fun NumberInputSection(title: String, message: String, onAction: (String) -> Unit) {
    OutlinedTextField(
        value = message,
        onValueChange = onAction,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(title) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        shape = RoundedCornerShape(12.dp),
    )
}

/**
 * A panna field with its chart: typing filters the chart, which lists the pannas of each ank;
 * tapping one, or typing one of options in full, selects it.
 */
@Composable
fun PannaDropdownWithChart(selected: String, onSelect: (String) -> Unit, chart: Map<Int, List<String>>, options: List<String>, label: String) {
    val expanded = remember { mutableStateOf(false) }
    val search = remember { mutableStateOf("") }
    val selection = remember { mutableStateOf(selected) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { setDropdownOpen(expanded, it) }) {
        OutlinedTextField(
            value = if (expanded.value) search.value else selected,
            onValueChange = { text ->
                if (text.length <= 3 && text.all { it.isDigit() }) {
                    search.value = text
                    if (text in options) onSelect(text)
                }
            },
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            label = { Text(label) },
            placeholder = { Text("Select Panna") },
            trailingIcon = ScreenContentLambda(5, expanded) as @Composable () -> Unit,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            shape = RoundedCornerShape(12.dp),
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { setDropdownOpen(expanded, false) }) {
            val pick: (String) -> Unit = { panna ->
                onSelect(panna)
                search.value = ""
                setDropdownOpen(expanded, false)
            }
            LazyColumn(
                modifier = Modifier.fillMaxWidth().height(320.dp).padding(horizontal = 12.dp),
                content = BidScreenLambda(chart, search, selected, pick as (Any?) -> Any?, selection) as LazyListScope.() -> Unit,
            )
        }
    }
}

/** The digits 0 to 9 in a dropdown. */
@Composable
fun SingleDigitDropdown(selected: String, onSelect: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { setDropdownOpen(expanded, it) }) {
        DropdownBoxContent(selected, expanded, ArrayList((0..9).map { it.toString() }), onSelect)(this)
    }
}

/** The ten triple pannas in a dropdown, each with its ank. */
@Composable
fun TriplePannaDropdown(selected: String, onSelect: (String) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { setDropdownOpen(expanded, it) }) {
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().menuAnchor(),
            readOnly = true,
            placeholder = { Text("Select Triple Panna") },
            trailingIcon = ScreenContentLambda(5, expanded) as @Composable () -> Unit,
            shape = RoundedCornerShape(12.dp),
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { setDropdownOpen(expanded, false) }) {
            ScreenLambda(3, onSelect, expanded)(this)
        }
    }
}

/** The bet types as chips; the selected one is highlighted. */
@Composable
fun BetTypeSelector(selected: String, onSelect: (String) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        betTypes.forEach { (type, label) ->
            FilterChip(
                selected = type == selected,
                onClick = { onSelect(type) },
                label = { Text(label, maxLines = 1) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/** Confirms an accepted bet with its amount and the potential win; pops in from 80% size. */
@Composable
fun StarlineBetSuccessDialog(amount: Double, rate: Double, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    val scale = remember { Animatable(0.8f) }
    LaunchedEffect(Unit) { scale.animateTo(1f, tween(400, easing = FastOutSlowInEasing)) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        (StarlineBetSuccessCard(scale, amount, rate, onConfirm, onDismiss) as @Composable () -> Unit)()
    }
}
