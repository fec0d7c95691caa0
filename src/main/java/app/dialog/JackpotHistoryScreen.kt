/*
 * Shows the jackpot bet history. jackpotScreen collects the view model's walletState, starts a
 * history load and picks one of four bodies from that state. The list body comes from
 * MarketLazyListContent case 3 over the same State object. JackpotCard puts one bet into a
 * surface-coloured card whose inside JackpotBetCardContent draws. Both JvmName annotations join
 * these functions into one JackpotComposables class.
 */
@file:JvmName("JackpotComposables")
@file:JvmMultifileClass

package app.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.state.ScreenComposableLambda
import app.ui.navigation.MarketLazyListContent
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import jackpot.ui.JackpotBetCardContent
import theme.AppColors

// Part of the JackpotComposables holder that the app's Java code calls: the jackpot history.

/**
 * The user's jackpot bets, newest first, loaded on each opening. A null viewModel takes the
 * screen's Hilt view model.
 */
@Composable
fun jackpotScreen(onBack: () -> Unit, viewModel: JackpotViewModel?) {
    // A passed model wins. Otherwise hiltViewModel returns the one held by the current view-model
    // store owner, so reopening within the same owner reuses it.
    val model = viewModel ?: hiltViewModel<JackpotViewModel>()
    val state = model.walletState.collectAsState()
    // Keyed on the model, so the history loads when the screen enters composition and again only
    // if a different model arrives, not on every recomposition.
    LaunchedEffect(model) { model.loadHistory() }
    Scaffold(
        topBar = ScreenComposableLambda(20, onBack) as @Composable () -> Unit,
        containerColor = AppColors.background,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            val history = state.value
            when {
                // The spinner replaces the body only while no bets are shown. A reload over an
                // existing list keeps the list visible, and the error case below works the same
                // way.
                history.isHistoryLoading && history.jackpots.isEmpty() ->
                    CircularProgressIndicator(Modifier.align(Alignment.Center), color = AppColors.progress)
                history.historyError != null && history.jackpots.isEmpty() ->
                    Text(history.historyError, Modifier.align(Alignment.Center).padding(16.dp), color = AppColors.error, textAlign = TextAlign.Center)
                // Reached when loading has finished without an error and no bet came back.
                history.jackpots.isEmpty() ->
                    Text("No jackpot bets yet", Modifier.align(Alignment.Center), color = AppColors.textSecondary)
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = MarketLazyListContent(state, 3),
                )
            }
        }
    }
}

/** One jackpot bet of the history. */
@Composable
fun JackpotCard(bet: JackpotBet) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        // JackpotBetCardContent(bet) yields the card's inner content, which is called at once with
        // the card's ColumnScope as its receiver.
        JackpotBetCardContent(bet)(this)
    }
}
