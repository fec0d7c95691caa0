/*
 * Draws the market time table. TimeTableScreen collects the view model's state and passes it to
 * TimeTableScreenContent inside a scaffold with a back-capable top bar, with the view model's load
 * as the retry action. The header, card, empty and error composables build the pieces. TableHeader
 * and MarketTimeCard share 80 dp TimeCell columns, so the OPEN and CLOSE labels sit above the
 * times. formatTo12Hour converts each card's open and close times for display.
 */
package app.selvotro.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import theme.AppColors

/**
 * Centred placeholder that fills the given space with an icon and a fixed message; the caller's
 * modifier is extended, not replaced.
 */
@Composable
fun EmptyState(modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize().padding(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(Icons.Outlined.Schedule, null, Modifier.size(64.dp), tint = AppColors.muted)
        Spacer(Modifier.height(16.dp))
        Text(
            "No markets available",
            color = AppColors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Shows the given message and a RETRY button that only invokes onRetry; it keeps no state of its
 * own.
 */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(message, color = AppColors.errorText, fontSize = 14.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        TextButton(onClick = onRetry) { Text("RETRY", color = AppColors.tableBorder, fontWeight = FontWeight.Bold, letterSpacing = 1.sp) }
    }
}

/**
 * One row per market: a status dot, then the name taking the remaining width through weight, then
 * the open and close times.
 */
@Composable
fun MarketTimeCard(marketItem: MarketItem) {
    val isOpen = marketItem.isOpen

    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.cardBackground,
        tonalElevation = 0.5.dp
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Dot indicator
            Box(
                modifier = Modifier.size(9.dp).clip(CircleShape)
                    .background(if (isOpen) AppColors.openText else AppColors.closedText)
            )
            Spacer(Modifier.width(12.dp))
            Text(
                marketItem.marketName,
                color = AppColors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1f)
            )
            // Both cells keep the 80 dp width used in TableHeader; changing one without the other
            // misaligns the columns.
            TimeCell(formatTo12Hour(marketItem.openTime), AppColors.openText, Modifier.width(80.dp))
            TimeCell(formatTo12Hour(marketItem.closeTime), AppColors.closedText, Modifier.width(80.dp))
        }
    }
}

@Composable
fun TableHeader() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = AppColors.headerBackground
    ) {
        // End arrangement pushes the two labels to the right edge, where the weighted name leaves
        // the time cells in each card.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TimeCell("OPEN", AppColors.openText, Modifier.width(80.dp))
            TimeCell("CLOSE", AppColors.closedText, Modifier.width(80.dp))
        }
    }
}

@Composable
fun TimeCell(text: String, color: Color, modifier: Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text, color = color, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun TimeTableScreen(
    onBack: () -> Unit,
    viewModel: TimeTableViewModel = hiltViewModel()
) {
    // Recomposes whenever the view model's state flow emits, for example when loading finishes.
    val state by viewModel.state.collectAsState()

    Scaffold(
        topBar = {
            SelvoTroTopAppBar(
                title = "Time Table",
                onBack = onBack
            )
        },
        containerColor = AppColors.background
    ) { padding ->
        TimeTableScreenContent(
            state = state,
            onRetry = viewModel::load,
            modifier = Modifier.padding(padding)
        )
    }
}

// Turns "HH:mm" into 12-hour time with AM/PM; unparsable input is returned unchanged.
fun formatTo12Hour(time24: String): String {
    // Any parse failure, such as a missing colon or a non-numeric hour, lands in the catch below.
    return try {
        val parts = time24.split(":")
        var hour = parts[0].toInt()
        // Minutes are kept as text, so "9:5" stays "9:5 AM", and any part after a second colon is
        // dropped.
        val minute = parts[1]
        val period = when {
            hour >= 12 -> "PM"
            else -> "AM"
        }
        // Examples: "00:30" gives 12:30 AM, "12:00" stays 12:00 PM, "13:05" becomes 1:05 PM, and
        // "08:00" loses its leading zero to give 8:00 AM.
        hour = when {
            hour == 0 -> 12
            hour > 12 -> hour - 12
            else -> hour
        }
        "$hour:$minute $period"
    } catch (e: Exception) {
        // Returning the input means a bad time still shows as its raw text instead of failing the
        // card.
        time24
    }
}
