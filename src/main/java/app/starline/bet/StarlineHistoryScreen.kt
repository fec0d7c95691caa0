/*
 * Shows the starline bet history and a card for each bet. The screen collects the view model's
 * walletStateFlow and keeps the chosen tab as a MutableIntState. That one state object is shared
 * by the top bar, StarlineTabIndicator and TabSelectAction, so a tab click rewrites it and the
 * list is filtered again on recomposition. The Wins tab is filtered here, on the client, from bets
 * already in the state; the filtered list and the state are then handed to the padded body. The
 * remaining composables are the pieces that body and bar draw: bet cards, empty and error
 * displays, the list footer, and the bar's icon and title.
 */
package app.starline.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.paging.IstDateFormatter
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * The user's starline bets, all of them or only the won ones, newest first, paged as the list is
 * scrolled. A null viewModel takes the screen's Hilt view model.
 */
@Composable
fun starlineHistoryScreen(onBack: () -> Unit, viewModel: StarlineViewModel?) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions keep the same model and the same flow.
    val model = viewModel ?: hiltViewModel<StarlineViewModel>()
    // collectAsState recomposes this function on every new state. The State object itself also
    // goes to the body, so the body can read fields other than bets.
    val uiState = model.walletStateFlow.collectAsState()
    // Index 0 is All Bets and 1 is Wins, matching the order of historyTabs. Because it uses
    // remember rather than rememberSaveable, a configuration change resets the screen to All Bets.
    val selectedTab = remember { mutableIntStateOf(0) }
    // Each opening reloads the history from its first page
    LaunchedEffect(model, block = LoadingStateCoroutine(model, null) as suspend CoroutineScope.() -> Unit)
    val bets = uiState.value.bets
    // Only an exact, case-sensitive "WON" status counts. Statuses WON, LOST and PENDING leave one
    // bet in the Wins tab.
    val items = if (selectedTab.intValue == 1) bets.filter { it.status == "WON" } else bets
    Scaffold(
        // The bar and body objects are called here rather than passed as slots: declared as
        // composable function types, they can only be called directly
        topBar = { StarlineHistoryScaffoldContent(onBack, selectedTab, historyTabs)() },
        containerColor = AppColors.background,
        content = { padding -> StarlinePaddedContent(selectedTab, uiState, model, items)(padding) },
    )
}

/**
 * The order of these labels fixes the tab indices that TabSelectAction writes and the indicator
 * reads.
 */
private val historyTabs = listOf("All Bets", "Wins")

/** One bet: game and slot, type and number, amount and win, status and the slot's result. */
@Composable
fun betHistoryCard(item: StarlineBetHistoryItem) {
    // Any status other than WON or LOST, such as a pending bet, takes the warning colour.
    val statusColor = when (item.status) {
        "WON" -> AppColors.success
        "LOST" -> AppColors.error
        else -> AppColors.Warning
    }
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // Prefers the display name, then the raw game name, and falls back to the literal
                // "Starline" when both are null.
                Text(item.gameDisplayName ?: item.gameName ?: "Starline", fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                Text(item.status, fontWeight = FontWeight.Bold, color = statusColor)
            }
            Text("Slot: ${item.slotName ?: item.slotTime}", color = AppColors.textSecondary, fontSize = 13.sp)
            Text("${item.betTypeDisplayName ?: item.betType}: ${item.betNumber}", color = AppColors.textPrimary)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // A bet of 1500.0 reads Amount: ₹1,500.00 in a locale that groups with commas.
                Text("Amount: ₹" + String.format("%,.2f", item.betAmount), color = AppColors.textPrimary)
                // A settled win amount takes precedence over the potential win, and the label says
                // which one is shown: winAmount 950 gives "Won: ₹950.00", only potentialWin 950
                // gives "Win: ₹950.00", and neither gives no text.
                val win = item.winAmount ?: item.potentialWin
                if (win != null) Text((if (item.winAmount != null) "Won: ₹" else "Win: ₹") + String.format("%,.2f", win), color = AppColors.winColor)
            }
            // The result line appears only when the bet carries a result number.
            if (item.resultNumber != null) Text("Result: ${item.resultNumber}", color = AppColors.textSecondary, fontSize = 13.sp)
            // createdAt is preferred over betDate; with neither, the date line is left out.
            val date = item.createdAt ?: item.betDate
            if (date != null) Text(IstDateFormatter.format(date), color = AppColors.textMuted, fontSize = 12.sp)
        }
    }
}

/**
 * Text for when the All Bets list has nothing to show.
 */
@Composable
fun emptyHistoryDisplay() {
    EmptyText("No starline bets yet")
}

/**
 * Text for when the Wins list has nothing to show.
 */
@Composable
fun emptyWinsDisplay() {
    EmptyText("No wins yet")
}

@Composable
private fun EmptyText(text: String) {
    // fillMaxSize lets the message sit in the centre of whatever space the list area gives it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(text, color = AppColors.textSecondary, textAlign = TextAlign.Center)
    }
}

/** An error in place of a list, with a retry button. */
@Composable
fun errorDisplay(message: String, onRetry: () -> Unit) {
    // Centres the message and button both ways in the full area given to it, inside 16dp padding.
    Column(
        Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(message, color = AppColors.error, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        // onRetry is passed straight through; the button itself changes no state.
        Button(onClick = onRetry, colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)) {
            Text("Retry", color = AppColors.OnButton)
        }
    }
}

/** The spacer that ends the history list. */
val footerItemLambda: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

/** The fixed parts of the history top bar: its back icon and title. */
object StarlineHistoryScreenComposables {
    /**
     * White, unlike the other starline bars, which use textPrimary for their icon and title.
     */
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
    }

    @Composable
    fun topBarTitle() {
        Text("Starline History", color = Color.White, fontWeight = FontWeight.Bold)
    }
}

/** The line under the selected history tab. */
class StarlineTabIndicator(private val selectedTab: MutableIntState) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // getOrNull means an index with no measured tab, or an empty position list, draws no line
        // instead of throwing.
        val position = tabPositions.getOrNull(selectedTab.intValue) ?: return
        // tabIndicatorOffset places the line at the selected tab's offset and width.
        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(position), color = Color.White)
    }
}

/** Selects the history tab at index. */
class TabSelectAction(private val selectedTab: MutableIntState, private val index: Int) : () -> Unit {
    override fun invoke() {
        // Writing intValue invalidates every reader of this state, including the filter in
        // starlineHistoryScreen, so the list and the indicator follow the click.
        selectedTab.intValue = index
    }
}
