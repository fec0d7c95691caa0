/*
 * Draws the bet entry screen for a market: a session selector, a points field, a digit field with
 * an Add button, an inline error, a totals card, the list of queued bets and a Submit button. The
 * class keeps no state of its own. It reads the DpMotorState snapshot it was built with and
 * forwards each user action to a DpMotorViewModel method: setSession, setPoints, setDigitInput,
 * addBids or submitBets. The screen therefore changes only when it is built again with a newer
 * state.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.bid.compose.AddBidButtonContent
import app.bid.compose.DpMotorBetScreenComposables
import app.bid.compose.DpMotorSubmitContent
import app.bid.compose.DpMotorTotalsCardContent
import app.bid.compose.SessionSelectorDp
import com.dorvatec.sattamatka.ComposeContentLambda
import com.dorvatec.sattamatka.ScreenContentLambda2
import theme.AppColors

/**
 * Pairs one state snapshot with the view model that handles its edits, so a screen host can call
 * it directly as a composable.
 */
internal class DpMotorBetScreenContent(
    private val state: DpMotorState,
    private val viewModel: DpMotorViewModel,
) {
    /**
     * The operator form lets callers invoke an instance like a function, passing the scaffold's
     * insets.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold padding goes on first and the fixed 16dp margin is added inside it, so
        // content never sits under system or app bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Session selector
            SessionSelectorDp(
                session = state.session,
                canOpen = state.canBetOpen,
                canClose = state.canBetClose,
                onSelect = viewModel::setSession,
            )

            Spacer(Modifier.height(16.dp))

            // Points input
            OutlinedTextField(
                value = state.points,
                onValueChange = viewModel::setPoints,
                modifier = Modifier.fillMaxWidth(),
                label = { DpMotorBetScreenComposables.pointsLabel() },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            Spacer(Modifier.height(12.dp))

            // Digit input + Add button row
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // weight(1f) gives this field all row width left over after the Add button.
                OutlinedTextField(
                    value = state.digitInput,
                    onValueChange = {
                        viewModel.setDigitInput(it)
                    },
                    modifier = Modifier.weight(1f),
                    label = { DpMotorBetScreenComposables.digitLabel() },
                    supportingText = { ComposeContentLambda(state, 2).invoke(androidx.compose.runtime.currentComposer, 0) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
                // Add is enabled only when isGenerating is false and digitInput is non-empty. For
                // example, an empty field or a running generation both disable it.
                Button(
                    onClick = viewModel::addBids,
                    modifier = Modifier.height(56.dp),
                    enabled = !state.isGenerating && state.digitInput.isNotEmpty(),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = AppColors.Primary,
                        contentColor = Color.White,
                    ),
                ) {
                    // The Button's RowScope is passed through so the label content can use
                    // row-level modifiers.
                    AddBidButtonContent(state).invoke(this, androidx.compose.runtime.currentComposer, 0)
                }
            }

            // Inline error message
            if (state.inputError != null) {
                // The spacer sits inside the null check, so no gap is left when there is no error.
                Spacer(Modifier.height(8.dp))
                Text(
                    text = state.inputError,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            Spacer(Modifier.height(16.dp))

            // Totals card
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = AppColors.Primary.copy(alpha = 0.1f),
                ),
            ) {
                // The card body receives the card's ColumnScope and reads totals only from state.
                DpMotorTotalsCardContent(state = state).invoke(this)
            }

            Spacer(Modifier.height(12.dp))

            // Bid list
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) { ScreenContentLambda2(3, state, viewModel).invoke(this) }

            // The bet list above takes weight(1f) of the column, so it absorbs all spare height
            // and scrolls. This keeps the spacer and Submit button at the bottom however many bets
            // are queued.
            Spacer(Modifier.height(16.dp))

            // Submit button
            Button(
                onClick = viewModel::submitBets,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp),
                enabled = state.betList.isNotEmpty() && state.submitResult != BidStatus.LoadingStatus,
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.Primary,
                    contentColor = Color.White,
                ),
            ) {
                // Submit is enabled only while betList has entries and submitResult is not
                // LoadingStatus, so taps during an in-flight submission are ignored.
                DpMotorSubmitContent(state = state)(this)
            }
        }
    }
}
