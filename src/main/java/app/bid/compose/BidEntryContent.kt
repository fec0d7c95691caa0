/*
 * Renders the bid entry panel inside a lazy grid item: a number field, a button that adds a bid,
 * the list of added bids with cancel actions and their total, the wallet balance, and a submit
 * button with its result banner. Every displayed value is read from the BidUiState in uiState.
 * Every user action is passed to BidViewModel, which updates that state so the panel recomposes.
 */
package app.bid.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.dorvatec.sattamatka.ui.screens.bid.BidSubmitState
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

import theme.AppColors

/**
 * The bids parameter only decides whether the number field is shown. The listed bids, the total
 * and the submit rule all come from uiState.value.bids, so the two lists may differ.
 */
@Composable
fun LazyGridItemScope.BidEntryContent(
    bids: List<*>,
    viewModel: BidViewModel,
    uiState: State<BidUiState>,
    marketName: String
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The entry field appears only while the passed-in bids list is empty.
        if (bids.isEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text("Enter Number", style = MaterialTheme.typography.titleSmall, color = AppColors.TextColor)
            Spacer(Modifier.height(8.dp))
            // The field is controlled: it shows uiState.value.number and sends each edit to
            // onNumberChanged, so typed text appears only if the view model writes it back into
            // the state. The numeric keyboard is only a hint and does not block pasted characters.
            OutlinedTextField(
                value = uiState.value.number,
                onValueChange = viewModel::onNumberChanged,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = androidx.compose.foundation.text.KeyboardOptions(keyboardType = KeyboardType.Number),
                label = { Text(marketName) },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = AppColors.TextColor,
                    unfocusedTextColor = AppColors.TextColor,
                    focusedBorderColor = AppColors.Accent,
                    unfocusedBorderColor = AppColors.Muted,
                    focusedLabelColor = AppColors.Accent,
                    unfocusedLabelColor = AppColors.Muted
                )
            )
        }

        Spacer(Modifier.height(16.dp))

        // Any problem that addBid reports shows up as errorMessage just below.
        Button(
            onClick = { viewModel.addBid() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Secondary)
        ) { Text("Place Bid") }

        // When errorMessage is null, both the error line and its spacer are left out.
        uiState.value.errorMessage?.let {
            Spacer(Modifier.height(8.dp))
            Text(
                it,
                color = AppColors.Error,
                style = MaterialTheme.typography.bodySmall
            )
        }

        Spacer(Modifier.height(16.dp))

        if (uiState.value.bids.isNotEmpty()) {
            Text("Your Bids:", style = MaterialTheme.typography.titleSmall, color = AppColors.TextColor)
            Spacer(Modifier.height(8.dp))

            // Each row shows the bid's number and amount; for example, number 123 with amount 50
            // reads "123 - ₹50". Cancel passes that same bid object back to the view model.
            uiState.value.bids.forEach { bid ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "${bid.number} - ₹${bid.amount}",
                        color = AppColors.TextColor
                    )
                    IconButton(onClick = { viewModel.cancel(bid) }) { Text("Cancel") }
                }
            }

            Spacer(Modifier.height(8.dp))
            // The total is read from the state, not summed from the rows here.
            Text("Total Amount: ₹${uiState.value.totalAmount}", color = AppColors.Accent, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(16.dp))
        }

        // A zero or negative balance hides this line instead of showing ₹0.
        if (uiState.value.walletBalance > 0) {
            Text(
                "Wallet Balance: ₹${uiState.value.walletBalance}",
                modifier = Modifier.padding(bottom = 12.dp),
                color = AppColors.Accent,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Because && binds tighter than ||, session "CLOSE" with isCloseAvailable true enables the
        // button even when isOpenAvailable is false. Any session string other than "OPEN" or
        // "CLOSE" keeps it disabled.
        Button(
            onClick = { viewModel.submit() },
            modifier = Modifier.fillMaxWidth(),
            // Submitting needs bids, no submission in progress and the chosen session still open
            enabled = !uiState.value.isLoading &&
                (uiState.value.session == "OPEN" && uiState.value.isOpenAvailable ||
                    uiState.value.session == "CLOSE" && uiState.value.isCloseAvailable) &&
                uiState.value.submitState !is BidSubmitState.Loading &&
                uiState.value.bids.isNotEmpty(),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppColors.Accent,
                contentColor = Color.White
            )
        ) {
            Text("Submit")
        }

        // The state is read once so both result checks below see the same snapshot.
        val state = uiState.value
        // Only accepted or rejected results show a banner; any other submitState shows nothing
        // here. The cast is written out explicitly instead of relying on a smart cast from this
        // check.
        if (state.submitState is BidAccepted) {
            Spacer(Modifier.height(12.dp))
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = Color.Green.copy(alpha = 0.2f),
            ) {
                Text((state.submitState as BidAccepted).message, modifier = Modifier.padding(8.dp))
            }
        }
        if (state.submitState is BidRejected) {
            Spacer(Modifier.height(12.dp))
            Surface(
                shape = RoundedCornerShape(8.dp),
                color = AppColors.Error.copy(alpha = 0.2f),
            ) {
                Text((state.submitState as BidRejected).reason, modifier = Modifier.padding(8.dp))
            }
        }
    }
}
