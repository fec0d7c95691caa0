package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel
import theme.AppColors

// The full sangam screen and its parts, under the names the restart lambdas and bars of this
// package call them by. The form keeps the half sangam layout with a panna on both sides.

/** The full sangam bet screen of a market. */
@Composable
fun FullSangamBetScreen(gameId: Long, gameName: String, onBack: () -> Unit, viewModel: FullSangamViewModel) {
    com.dorvatec.sattamatka.ui.screens.bid.FullSangamBetScreen(gameId, gameName, onBack, viewModel)
}

/** What a full sangam bet is: an open panna and a close panna. */
@Composable
fun FullSangamInfoBanner() {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.primary.copy(alpha = 0.1f)
    ) {
        Text(
            text = "Full Sangam: bet on the open panna together with the close panna",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(12.dp)
        )
    }
}

/** The open panna, close panna and points fields with the ADD button. */
@Composable
fun FullSangamInputSection(
    openPanna: String,
    closePanna: String,
    points: String,
    onOpenChange: (String) -> Unit,
    onCloseChange: (String) -> Unit,
    onPointsChange: (String) -> Unit,
    onAdd: () -> Unit,
    canAdd: Boolean,
    errorMessage: String?,
    openFocus: FocusRequester,
    closeFocus: FocusRequester,
) {
    HalfSangamInputSection(
        openPanna, closePanna, points, "Open Panna", "Close Panna", "3 digits", "3 digits", 3, 3,
        onOpenChange, onCloseChange, onPointsChange, onAdd, canAdd, errorMessage, openFocus, closeFocus
    )
}

/** The added full sangam bids under a header, each with its delete button. */
@Composable
fun FullSangamBidList(bids: List<BankWarningContent>, onRemove: (BankWarningContent) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Surface(modifier = Modifier.fillMaxWidth(), color = AppColors.surface) {
            Text(
                text = "Total Bids: ${bids.size}",
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(16.dp)
            )
        }
        HorizontalDivider(color = AppColors.primary.copy(alpha = 0.3f))
        Row(
            modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            Text("Open Panna", modifier = Modifier.weight(1f), color = AppColors.textSecondary, style = MaterialTheme.typography.labelSmall)
            Text("Close Panna", modifier = Modifier.weight(1f), color = AppColors.textSecondary, style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
            Text("Points", modifier = Modifier.weight(1f), color = AppColors.textSecondary, style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.width(48.dp))
        }
        HorizontalDivider(color = AppColors.primary.copy(alpha = 0.2f))
        LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(bottom = 8.dp)) {
            items(bids) { bid -> FullSangamBidRow(bid) { onRemove(bid) } }
        }
    }
}

/** The bid count and points with the SUBMIT button, disabled without bids or while sending. */
@Composable
fun FullSangamBottomBar(bidCount: Int, totalPoints: Int, isLoading: Boolean, onSubmit: () -> Unit) {
    HalfSangamBottomBar(bidCount, totalPoints, isLoading, onSubmit)
}

/** One full sangam bid of the list: open panna, close panna, points and a delete button, drawn as the half sangam row. */
@Composable
fun FullSangamBidRow(bid: BankWarningContent, onRemove: () -> Unit) {
    HalfSangamBidRow(HalfSangamBidUi("", bid.openValue, bid.closeValue, bid.amount.toInt()), onRemove)
}
