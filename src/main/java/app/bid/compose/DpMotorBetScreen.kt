/*
 * Draws the DP motor betting screen and reacts to the view model's submit result. When first
 * composed, a launched effect runs the submission built from the model, amount and number. The
 * scaffold's top bar and body come from helper builders, with the body given the model's state and
 * the model itself. The same state's submitResult then picks a dialog: a WalletInfo shows the
 * accepted dialog, and a BidRejected2 shows the rejected dialog with its reason. SessionSelectorDp
 * is a separate two-button OPEN/CLOSE picker that reports the chosen label through onSelect.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorBet
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import theme.AppColors

/**
 * Wraps one bet entry in a full-width card and hands the rest of the drawing to the content built
 * from the entry and its delete callback.
 */
@Composable
fun DpBetItem(entry: DpMotorBet, onDelete: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
    // The card's content lambda runs in a ColumnScope, and that scope is passed straight to the
    // built content.
    DpBetItemContent(entry, onDelete).invoke(this)
    }
}

@Composable
fun DpMotorBetScreen(
        amount: Long,
        number: String,
        onBack: () -> Unit,
        model: DpMotorViewModel = hiltViewModel()
) {
    // The effect is keyed on amount only, so it runs once on entry and restarts only when amount
    // changes; a new number with the same amount does not resubmit.
    LaunchedEffect(amount, block = DpMotorBetSubmit(model, amount, number, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    // Both dialogs below test this one state object, so they follow whatever result the model last
    // stored.
    val state = model.state

    // Scaffold hands its inner padding to the content as it, which the built body receives.
    Scaffold(
            topBar = { BetTopBarContent(number, onBack).invoke(androidx.compose.runtime.currentComposer, 0) },
            content = { com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreenContent(state, model)(it) }
    )

    // Accepted
    val submitResult = state.submitResult
    // The is-check smart-casts submitResult, so the dialog text gets the typed WalletInfo.
    if (submitResult is WalletInfo) {
        AlertDialog(
                // Dismissing outside the dialog does nothing; the confirm button closes it
                onDismissRequest = {},
                confirmButton = { DpMotorSubmitButton(model, onBack).invoke(androidx.compose.runtime.currentComposer, 0) },
                title = { Text("Bid Accepted") },
                text = { DpMotorBetScreenContent(submitResult) }
        )
    }
    // Rejected
    val rejected = state.submitResult
    // The confirm button here is built from the model alone and does not get onBack, unlike the
    // accepted dialog's button.
    if (rejected is BidRejected2) {
        // Unlike the accepted dialog, dismissing outside this one runs the model's refresh action
        // with 0.
        AlertDialog(
                onDismissRequest = { DpMotorRefreshAction(model, 0).invoke() },
                confirmButton = { DpMotorBidButton(model).invoke(androidx.compose.runtime.currentComposer, 0) },
                title = { Text("Bid Rejected") },
                text = { Text(rejected.reason) }
        )
    }
}

/**
 * session is compared with exactly "OPEN" and "CLOSE", so any other value leaves both buttons
 * unhighlighted. The highlight ignores canOpen and canClose: a selected session stays highlighted
 * even when its button can't be clicked.
 */
@Composable
fun SessionSelectorDp(
        session: String,
        canOpen: Boolean,
        canClose: Boolean,
        onSelect: (String) -> Unit
) {
    // Both boxes use weight 1f, so they split the row's width evenly after the 12dp gap.
    Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // OPEN Button
        Box(
                Modifier.weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                                color =
                                        if (session == "OPEN") AppColors.Primary
                                        else Color.LightGray.copy(alpha = 0.3f)
                        )
                        .border(
                                width = if (session == "OPEN") 2.dp else 1.dp,
                                color = if (session == "OPEN") AppColors.Primary else Color.Gray,
                                shape = RoundedCornerShape(8.dp)
                        )
                        .clickable(enabled = canOpen) { onSelect("OPEN") },
                contentAlignment = Alignment.Center
        ) {
            // Selection is checked first for the color. For example, with session "OPEN" and
            // canOpen false, the label reads "OPEN (Closed)" in white on the primary fill, and
            // clicks do nothing.
            Text(
                    text = if (!canOpen) "OPEN (Closed)" else "OPEN",
                    color =
                            if (session == "OPEN") Color.White
                            else if (canOpen) Color.Black else Color.Gray,
                    fontWeight = FontWeight.Bold
            )
        }

        // CLOSE Button
        Box(
                Modifier.weight(1f)
                        .height(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(
                                color =
                                        if (session == "CLOSE") AppColors.Primary
                                        else Color.LightGray.copy(alpha = 0.3f)
                        )
                        .border(
                                width = if (session == "CLOSE") 2.dp else 1.dp,
                                color = if (session == "CLOSE") AppColors.Primary else Color.Gray,
                                shape = RoundedCornerShape(8.dp)
                        )
                        .clickable(enabled = canClose) { onSelect("CLOSE") },
                contentAlignment = Alignment.Center
        ) {
            // Same rules as OPEN, written with the positive condition first: with canClose false
            // and another session chosen, the label is gray "CLOSE (Closed)".
            Text(
                    text = if (canClose) "CLOSE" else "CLOSE (Closed)",
                    color =
                            if (session == "CLOSE") Color.White
                            else if (canClose) Color.Black else Color.Gray,
                    fontWeight = FontWeight.Bold
            )
        }
    }
}
