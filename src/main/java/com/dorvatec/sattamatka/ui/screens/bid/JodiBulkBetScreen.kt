/*
 * Renders a jodi bulk betting screen where the user types comma-separated 2-digit numbers and a
 * points value, adds them to a list, and submits every listed entry at once. JodiBulkBetScreen
 * reads all values from the view model's state and sends each edit, add, delete and submit back to
 * it as a callback, so the smaller composables hold no betting data of their own. The points value
 * stays as the raw typed text and is parsed to a number separately by the screen, the list and the
 * bottom bar, with unparseable text counted as 0. Result dialogs follow the state's uiState and
 * close through the view model's dismiss calls.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.AboveMaximumError
import app.bid.compose.BelowMinimumError
import app.bid.compose.InsufficientBalanceError
import app.bid.compose.BetFailure
import app.bid.compose.BetSuccess
import app.bid.compose.BetFailureDialog
import app.bid.compose.BetSuccessDialog
import app.bid.compose.MatkaTopBar
import theme.AppColors

/**
 * Jodi bulk bet screen: 2-digit numbers are listed, each with the common points.
 */

@Composable
fun JodiBulkBetScreen(
    gameId: Long,
    title: String,
    onBack: () -> Unit,
    viewModel: JodiBulkViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the view model is initialised once when the screen enters composition, and
    // a later change to gameId or title does not run it again.
    LaunchedEffect(Unit) {
        viewModel.initialize(gameId, title)
    }

    // Every value below is read from this one state snapshot, so the screen recomposes from
    // whatever the view model last published.
    val state = viewModel.state
    val focusManager = LocalFocusManager.current

    // A result dialog is drawn next to the scaffold rather than replacing it, and any other
    // uiState, Loading included, shows no dialog.
    when (val uiState = state.uiState) {
        is BetSuccess -> BetSuccessDialog(
            message = uiState.message,
            amount = uiState.amount,
            onDismiss = { viewModel.dismissSuccess() }
        )
        is BetFailure -> BetFailureDialog(
            reason = uiState.message,
            onDismiss = { viewModel.dismissFailure() }
        )
        else -> {}
    }

    val isLoading = state.uiState == JodiBulkUiState.Loading
    val error = state.error
    // Submit is enabled only when every check passes; for example, digits ["12","34"] with amount
    // "10" and no error enable it, while amount "abc" parses to 0.0, fails the greater-than-zero
    // test and keeps it disabled.
    val canSubmit = error == null && state.digits.isNotEmpty() &&
        (state.amount.toDoubleOrNull() ?: 0.0) > 0 && state.pointsValid && !isLoading && state.bettingEnabled

    // Maps the current input error to the single line shown above Submit; limits are cut to whole
    // rupees by toInt, so a minimum of 10.5 reads "Min bet: ₹10". Any unmatched error type gives
    // null, which hides the text, but canSubmit still stays false because error is not null.
    val errorText = when (error) {
        is BelowMinimumError -> "Min bet: ₹${error.minimum.toInt()}"
        is AboveMaximumError -> "Max bet: ₹${error.maximum.toInt()}"
        is InsufficientBalanceError -> "Insufficient balance (₹${error.available.toInt()})"
        is BetInputError.InvalidPoints -> "Enter valid points"
        is BetInputError.DayBettingDisabled -> "Betting is currently disabled"
        else -> null
    }

    // imePadding shrinks the scaffold while the keyboard is open, so the bottom bar with Submit
    // stays above it.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = { MatkaTopBar(title = title, onBack = onBack) },
        bottomBar = {
            JodiBulkBottomBar(
                betCount = state.digits.size,
                amount = state.amount.toDoubleOrNull() ?: 0.0,
                enabled = canSubmit,
                onClick = { viewModel.placeBet() },
                errorText = errorText
            )
        },
        containerColor = AppColors.Background
    ) { paddingValues ->
        val focusRequester = remember { FocusRequester() }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The raw text goes straight to setDigits on each keystroke; splitting it into numbers
            // is left to the view model, and the field is disabled while betting is not enabled.
            JodiBulkDigitInput(
                digits = state.digitInput,
                onDigitsChange = viewModel::setDigits,
                placeholder = "Enter 2-digit numbers, comma separated",
                enabled = state.bettingEnabled,
                focusRequester = focusRequester
            )
            JodiBulkPointsInput(
                points = state.amount,
                onPointsChange = viewModel::setAmount,
                isError = !state.pointsValid,
                minBet = state.minBet,
                maxBet = state.maxBet,
                onAdd = {
                    viewModel.addDigitToList()
                    focusManager.clearFocus()
                }
            )
            // Every row is given the same points text, so changing the points field changes the
            // amount shown on every listed entry.
            JodiBulkBetList(
                items = state.digits,
                pointsPerEntry = state.amount,
                onDelete = viewModel::removeFromList
            )
        }
    }
}

@Composable
fun JodiBulkPointsInput(
    points: String,
    onPointsChange: (String) -> Unit,
    isError: Boolean,
    minBet: Int,
    maxBet: Int,
    onAdd: () -> Unit
) {
    // The same colour drives both the field border and the Min/Max hint, so both turn to the error
    // colour together when isError is true.
    val borderColor = if (isError) AppColors.Error else AppColors.Primary

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.Surface
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the text field take all width left over after the Add button and
                // spacer.
                OutlinedTextField(
                    value = points,
                    onValueChange = onPointsChange,
                    modifier = Modifier.weight(1f),
                    label = { Text("Points") },
                    isError = isError,
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = borderColor,
                        unfocusedBorderColor = borderColor
                    )
                )
                Spacer(Modifier.width(8.dp))
                Button(onClick = onAdd) {
                    Text("Add")
                }
            }
            Text(
                text = "Min: ₹$minBet  Max: ₹$maxBet",
                color = borderColor,
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun JodiBulkDigitInput(
    digits: String,
    onDigitsChange: (String) -> Unit,
    placeholder: String,
    enabled: Boolean,
    focusRequester: FocusRequester
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.Primary.copy(alpha = 0.05f)
    ) {
        OutlinedTextField(
            value = digits,
            onValueChange = onDigitsChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .focusRequester(focusRequester),
            placeholder = { Text(placeholder) },
            enabled = enabled,
            singleLine = true
        )
    }
}

@Composable
fun JodiBulkBetList(
    items: List<String>,
    pointsPerEntry: String,
    onDelete: (String) -> Unit
) {
    // Parsed once for the whole list; text that is not a number makes every row show ₹0.
    val points = pointsPerEntry.toDoubleOrNull() ?: 0.0

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the LazyColumn, so it stays in place while the rows scroll.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.Primary.copy(alpha = 0.1f)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = "Digit",
                    color = AppColors.Primary,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "Points",
                    color = AppColors.Primary,
                    fontWeight = FontWeight.Bold
                )
            }
        }

        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(vertical = 4.dp)
        ) {
            // Rows have no explicit key, so they are tracked by position, and delete reports the
            // digit text rather than an index.
            items(items) { digit ->
                JodiBulkBetRow(
                    digit = digit,
                    amount = points,
                    onDelete = { onDelete(digit) }
                )
            }
        }
    }
}

@Composable
fun JodiBulkBetRow(
    digit: String,
    amount: Double,
    onDelete: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.Surface)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The background and border use the same colour, so the 2dp border does not show as a
        // separate outline.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(AppColors.Primary)
                .border(2.dp, AppColors.Primary, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = digit,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }

        // The weighted spacer pushes the amount and delete button to the right edge whatever the
        // width of the row.
        Spacer(Modifier.weight(1f))

        // The fixed 80dp width with end alignment lines up the amounts of all rows; the value is
        // cut to whole rupees, so 10.9 shows as ₹10.
        Text(
            text = "₹${amount.toInt()}",
            color = AppColors.Accent,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.width(80.dp),
            textAlign = TextAlign.End
        )

        IconButton(onClick = onDelete) {
            Icon(
                Icons.Default.Delete,
                contentDescription = "Delete",
                tint = Color(0xFFE53935)
            )
        }
    }
}

@Composable
fun JodiBulkBottomBar(
    betCount: Int,
    amount: Double,
    enabled: Boolean,
    onClick: () -> Unit,
    errorText: String?
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.Surface,
        shadowElevation = 8.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The error line and its 8dp gap appear only when there is text, so the bar grows
            // taller only while an error is shown.
            if (errorText != null) {
                Text(
                    text = errorText,
                    color = AppColors.Error,
                    fontSize = 12.sp
                )
                Spacer(Modifier.height(8.dp))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The total is bid count times points per entry, cut to whole rupees after
                // multiplying; for example 3 bids at 10.0 points show "Bids: 3  Total: ₹30".
                Text(
                    text = "Bids: $betCount  Total: ₹${(betCount * amount).toInt()}",
                    color = Color.White
                )
                // Submit stays visible at all times and is only greyed out when the screen's
                // checks fail.
                Button(onClick = onClick, enabled = enabled) {
                    Text("Submit")
                }
            }
        }
    }
}
