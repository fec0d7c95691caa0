package app.selvotro.composables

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Casino
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.state.ScreenComposableLambda
import app.ui.navigation.MarketLazyListContent
import com.dorvatec.sattamatka.ui.screens.info.SelvoTroViewModel
import theme.AppColors

/**
 * Route "game_rate": the payout rate of every game type (GET game/types), under the "Win Amount =
 * Bet × Rate" banner. The top bar is ScreenComposableLambda's game rates bar, the list
 * MarketLazyListContent's game rates kind.
 */
@Composable
fun SelvoTroScreen(onBack: () -> Unit, viewModel: SelvoTroViewModel = hiltViewModel()) {
    val state = viewModel.gameRates.collectAsState()
    Scaffold(
        topBar = rememberComposableLambda(-1223269306, true, ScreenComposableLambda(13, onBack)) as @Composable () -> Unit,
        containerColor = AppColors.background
    ) { padding ->
        val modifier = Modifier.padding(padding)
        val error = state.value.error
        when {
            state.value.isLoading && state.value.gameRates.isEmpty() ->
                Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = AppColors.progress)
                }
            error != null && state.value.gameRates.isEmpty() -> ErrorState(modifier, error, viewModel::retry)
            state.value.gameRates.isEmpty() -> RatesEmptyState(modifier)
            else -> LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = remember(state) { MarketLazyListContent(state, 1) }
            )
        }
    }
}

/** A plain top bar of the info screens: back button and title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelvoTroTopAppBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title, color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface)
    )
}

/** The banner over the rate cards: how a win is worked out from the rate. */
@Composable
fun InfoBanner() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.selectedBackground
    ) {
        SelvoTroComposables.rateInfoLambda()
    }
}

/** A label on the left and its value on the right, e.g. a game type and what it pays. */
@Composable
fun TextPairRow(text1: String, text2: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(text1, modifier = Modifier.weight(0.4f), color = AppColors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        Text(text2, modifier = Modifier.weight(0.6f), color = AppColors.textSecondary, fontSize = 13.sp)
    }
}

/** Shown when the rates could not be loaded; the button loads them again. */
@Composable
fun ErrorState(modifier: Modifier, message: String, onRetry: () -> Unit) {
    Column(
        modifier = modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(message, color = AppColors.errorText, fontSize = 14.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        TextButton(onClick = onRetry, content = SelvoTroComposables.retryButtonLambda)
    }
}

/** Shown when the server lists no game types. */
@Composable
internal fun RatesEmptyState(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(Icons.Outlined.Casino, null, Modifier.size(64.dp), tint = AppColors.muted)
        Spacer(Modifier.height(16.dp))
        Text("No game rates available", color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
