/*
 * Shows the game types of one market as a two-column grid of coloured cards.
 * GameTypeSelectionScreen collects the view model's gameTypes flow and picks one of three views:
 * the grid on success, the error text on error, or a spinner for any other state. The grid body
 * comes from ScreenContentLambda2, given the success state and a callback that casts a tapped item
 * to GameTypeDto and passes its id on. GameTypeCard draws one item, and formatRate prints its rate
 * without a trailing ".0" for whole numbers.
 */
package app.ui.gametype

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ScreenContentLambda2
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeUiState
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel
import theme.AppColors

/**
 * The game types of one market in a two-column grid; a tap hands the game type id to
 * onGameSelect, which opens that type's bet screen. A null viewModel takes the screen's own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GameTypeSelectionScreen(
    marketName: String,
    onGameSelect: (String) -> Unit,
    onBack: () -> Unit,
    viewModel: GameTypeViewModel?
) {
    // A passed-in model wins. Otherwise hiltViewModel supplies the instance for the current
    // ViewModel store owner, so recompositions reuse the same one.
    val model = viewModel ?: hiltViewModel<GameTypeViewModel>()
    // collectAsState turns the flow into Compose state, so each new value recomposes the screen.
    val state by model.gameTypes.collectAsState()
    // The body is a full-size Box centred inside the scaffold padding, so the spinner and the
    // error text sit in the middle of the screen.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(marketName, color = Color.White, fontWeight = FontWeight.Bold, maxLines = 1) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The arrow and title are white against the topBar colour.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
            )
        },
        containerColor = AppColors.background
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
            // Copying the delegated state into a local value lets the when branches smart-cast it.
            // A property read through "by" cannot be smart-cast.
            when (val current = state) {
                is GameTypeUiStateSuccess -> {
                    // The grid body is the shared builder's branch 9: one GameTypeCard per item,
                    // coloured in turn from GameTypeColors.
                    val gridContent = remember(current, onGameSelect) { ScreenContentLambda2(9, current, { card: Any -> onGameSelect((card as GameTypeDto).id) }) }
                    // The cast to a LazyGridScope receiver lambda cannot be checked at runtime for
                    // its parameter types. A builder of another shape would fail only when the
                    // grid runs it.
                    @Suppress("UNCHECKED_CAST")
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = gridContent as LazyGridScope.() -> Unit
                    )
                }
                is GameTypeUiStateError -> Text(
                    current.message,
                    color = AppColors.errorText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(24.dp)
                )
                else -> CircularProgressIndicator(color = AppColors.primary)
            }
        }
    }
}

/**
 * One game type: name, subtitle and payout rate in white on the given colour.
 */
@Composable
fun GameTypeCard(gameType: GameTypeDto, color: Color, onClick: () -> Unit) {
    // Card's onClick overload makes the whole card tappable. The fixed 120dp height keeps grid
    // rows even whatever the text length. contentColor sets white as the default for the Text
    // inside.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(120.dp),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = color, contentColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        // The content is centred both ways in the card, after 12dp of padding.
        Column(
            modifier = Modifier.fillMaxSize().padding(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // Names are limited to two lines.
            Text(gameType.name, fontSize = 16.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, maxLines = 2)
            Spacer(Modifier.height(4.dp))
            // The subtitle is white at 85% alpha, so it reads as secondary to the name.
            Text(gameType.subtitle, fontSize = 11.sp, textAlign = TextAlign.Center, maxLines = 2, color = Color.White.copy(alpha = 0.85f))
            // The 6dp gap sets the rate line apart from the subtitle.
            Spacer(Modifier.height(6.dp))
            // The rate is what one point pays on a win: 9.5 reads "1 : 9.5".
            Text("1 : ${formatRate(gameType.rate)}", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
    }
}

/** Whole rates without the ".0": 95.0 reads "95", 9.5 stays "9.5". */
private fun formatRate(rate: Double): String =
    if (rate == Math.floor(rate)) rate.toLong().toString() else rate.toString()
