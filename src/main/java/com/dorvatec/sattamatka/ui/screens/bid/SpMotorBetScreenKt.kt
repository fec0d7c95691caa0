/*
 * Builds a bet entry screen on which the user picks an OPEN or CLOSE session, types points and a
 * panna, adds bets to a list, and submits them. The whole screen is driven by a view model's
 * uiState. SpMotorBetScreen reads that state on each composition, shows any dialog it describes,
 * works out the add and submit gating flags, and hands values and callbacks to the smaller
 * composables. Those composables keep no bet data of their own and only forward taps and edits
 * back to the view model. The list, counts and totals therefore change only when uiState changes.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import shared.DetailDialog
import shared.DetailDialogState
import shared.MessageDialog
import shared.MessageDialogState
import app.bid.compose.SpMotorBetEntry
import theme.AppColors

// ============================================================================
// MAIN CONTENT COMPOSABLE
// ============================================================================

/**
 * SP Motor Bet Screen
 *
 * Session selector, points input, panna input and the list of added bets,
 * with a bottom bar showing the totals and the submit action.
 * Bets can only be submitted when the list is not empty, points are entered,
 * no submission is running and the selected session is available.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SpMotorBetScreen(
    gameId: Long,
    gameName: String,
    onBack: () -> Unit,
    viewModel: SpMotorViewModel = hiltViewModel()
) {
    // Keyed on Unit, so initialize runs once when the screen enters composition and not on each
    // recomposition. A later change of gameId while the screen stays composed would not run it
    // again.
    LaunchedEffect(Unit) {
        viewModel.initialize(gameId, gameName)
    }

    // Each flag below is recomputed from this state on every recomposition rather than remembered,
    // so it always matches the latest state.
    val uiState = viewModel.uiState
    val focusManager = LocalFocusManager.current
    // A single remembered FocusRequester is shared with the panna field, so focus can be sent back
    // there after each bet is added.
    val focusRequester = remember { FocusRequester() }

    // Only DetailDialogState and MessageDialogState draw a dialog, and both close through
    // dismissDialog. Any other value draws nothing here.
    when (val dialog = uiState.dialogState) {
        is DetailDialogState -> {
            DetailDialog(
                message = dialog.message,
                detail = dialog.detail,
                onDismiss = { viewModel.dismissDialog() }
            )
        }
        is MessageDialogState -> {
            MessageDialog(
                message = dialog.message,
                onDismiss = { viewModel.dismissDialog() }
            )
        }
        else -> Unit
    }

    val isBetListEmpty = uiState.bets.isEmpty()
    // Blank or non-numeric text counts as zero. For example, "" and "abc" give 0.0 and so false;
    // "10" gives 10.0 and so true; "-5" gives false.
    val hasPoints = (uiState.pointsInput.toDoubleOrNull() ?: 0.0) > 0.0
    // A submission counts as running while the dialog state equals Loading, which keeps Submit
    // disabled during that time.
    val isSubmitting = uiState.dialogState == SpMotorDialogState.Loading
    val session = uiState.session
    // A session is usable only when it is OPEN or CLOSE and its own flag is true. For example,
    // session "CLOSE" with isCloseAvailable false gives false even if isOpenAvailable is true. Any
    // other session value gives false.
    val isSessionAvailable = (session == "OPEN" && uiState.isOpenAvailable) ||
        (session == "CLOSE" && uiState.isCloseAvailable)
    // All four checks must pass: at least one bet, points above zero, no Loading dialog, and an
    // available session. The points field is checked here as well, even though each listed bet
    // carries its own points.
    val canSubmit = !isBetListEmpty && hasPoints && !isSubmitting && isSessionAvailable

    // imePadding lifts the content above the soft keyboard, so the inputs and the bottom bar stay
    // visible while typing. The bar's count and total are recomputed from bets on each
    // recomposition.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .imePadding(),
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = gameName,
                        fontWeight = FontWeight.Bold
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = "Back"
                        )
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface)
            )
        },
        bottomBar = {
            SpMotorBottomBar(
                count = uiState.bets.size,
                totalPoints = uiState.bets.sumOf { it.points },
                enabled = canSubmit,
                onSubmit = { viewModel.submitBets() }
            )
        },
        containerColor = AppColors.background
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Focus is cleared before the session changes, so any open keyboard closes and the
            // current edit ends before the view model switches session.
            SpMotorSessionSelector(
                selectedSession = uiState.session,
                canSelectOpen = uiState.isOpenAvailable,
                canSelectClose = uiState.isCloseAvailable,
                onSessionSelected = {
                    focusManager.clearFocus()
                    viewModel.onSessionSelected(it)
                }
            )
            // Each edit goes straight to onPointsChange. The field then shows whatever pointsInput
            // the view model stores back.
            SpMotorPointsInput(
                pointsInput = uiState.pointsInput,
                onPointsInputChange = { viewModel.onPointsChange(it) }
            )
            // The add action calls addBet and then requests focus on the panna field, so the next
            // panna can be typed without tapping. Any validation message from addBet comes back as
            // digitError.
            SpMotorDigitInput(
                digitInput = uiState.digitInput,
                onDigitInputChange = { viewModel.onDigitChange(it) },
                onSubmit = {
                    viewModel.addBet()
                    focusRequester.requestFocus()
                },
                validationError = uiState.digitError,
                hasPoints = hasPoints,
                isSessionAvailable = isSessionAvailable,
                focusRequester = focusRequester
            )
            // The list only displays entries. A row's delete tap passes that entry to removeBet,
            // and the row disappears once the view model drops it from bets.
            SpMotorBetList(
                list = uiState.bets,
                onItemClick = { viewModel.removeBet(it) }
            )
        }
    }
}

/**
 * Pill button used by the session selector
 */
@Composable
fun SessionButton(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    // The colors cover three states: selected and enabled, enabled only, and disabled. Because
    // each branch checks enabled, a selected but disabled button gets the disabled look.
    val backgroundColor = when {
        selected && enabled -> AppColors.primary
        enabled -> AppColors.surface
        else -> AppColors.surface.copy(alpha = 0.5f)
    }
    
    val textColor = when {
        selected && enabled -> Color.White
        enabled -> AppColors.textPrimary
        else -> AppColors.textSecondary.copy(alpha = 0.5f)
    }
    
    // The first two branches give the same primary color, so in practice the border only tells
    // enabled apart from disabled.
    val borderColor = when {
        selected && enabled -> AppColors.primary
        enabled -> AppColors.primary
        else -> AppColors.textSecondary.copy(alpha = 0.3f)
    }
    
    // clip comes before background so the fill follows the rounded corners. When enabled is false,
    // clickable ignores taps, which blocks choosing an unavailable session.
    Box(
        modifier = modifier
            .height(40.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Bold depends only on selected, so a selected button stays bold even while it is
        // disabled.
        Text(
            text = text,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * Points (amount) input; the keyboard's done action clears the focus
 */
@Composable
fun SpMotorPointsInput(
    pointsInput: String,
    onPointsInputChange: (String) -> Unit
) {
    // The focus manager is used only by the Done action, to drop focus and close the keyboard.
    val focusManager = LocalFocusManager.current
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.surface
    ) {
        OutlinedTextField(
            value = pointsInput,
            onValueChange = onPointsInputChange,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            label = { Text(text = "Points") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
        )
    }
}

/**
 * Panna input with an add action and the validation message
 */
@Composable
fun SpMotorDigitInput(
    digitInput: String,
    onDigitInputChange: (String) -> Unit,
    onSubmit: () -> Unit,
    validationError: String,
    hasPoints: Boolean,
    isSessionAvailable: Boolean,
    focusRequester: FocusRequester
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.surface
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The field is disabled when no session is available. Its Done action calls the
                // same onSubmit as the Add button but is not also gated by hasPoints as the button
                // is.
                OutlinedTextField(
                    value = digitInput,
                    onValueChange = onDigitInputChange,
                    modifier = Modifier
                        .weight(1f)
                        .focusRequester(focusRequester),
                    label = { Text(text = "Panna") },
                    singleLine = true,
                    enabled = isSessionAvailable,
                    isError = validationError.isNotEmpty(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { onSubmit() })
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Add needs both points above zero and an available session. Both flags come from
                // the screen.
                Button(
                    onClick = onSubmit,
                    enabled = hasPoints && isSessionAvailable,
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
                ) {
                    Text(text = "Add")
                }
            }
            // The message line takes space only while there is an error, so the view model clears
            // it by setting an empty string.
            if (validationError.isNotEmpty()) {
                Text(
                    text = validationError,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * List of added bets with a column header
 */
@Composable
fun SpMotorBetList(
    list: List<SpMotorBetEntry>,
    onItemClick: (SpMotorBetEntry) -> Unit
) {
    // weight(1f) on the LazyColumn below gives the rows all the height left over after the header
    // and dividers.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Bet list header with the number of added bets
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.surface
        ) {
            // The count comes from the list size, so it matches the bottom bar's Bids figure.
            Text(
                text = "Added Bets (${list.size})",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                color = AppColors.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
        }

        // Horizontal divider
        HorizontalDivider(
            color = AppColors.primary.copy(alpha = 0.3f)
        )

        // Column Header Row for Panna, Points, Session, Action
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "Panna",
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                text = "Points",
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Session",
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center
            )
            // The spacer keeps space where each row's delete button sits, so the three weighted
            // labels line up roughly over the row columns.
            Spacer(modifier = Modifier.width(48.dp))
        }

        // Horizontal divider
        HorizontalDivider(
            color = AppColors.primary.copy(alpha = 0.2f)
        )

        // Bet rows
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 8.dp)
        ) {
            // Items are given no key, so rows are tracked by position. The callback still passes
            // the entry object itself, not its index.
            items(list) { entry ->
                SpMotorBetRow(
                    entry = entry,
                    onClick = { onItemClick(entry) }
                )
            }
        }
    }
}

/**
 * Individual row representation for a recorded SP Motor Bet entity
 */
@Composable
fun SpMotorBetRow(
    entry: SpMotorBetEntry,
    onClick: () -> Unit
) {
    // Each row has three equal weighted columns followed by a fixed 40.dp delete button. The
    // points text uses toInt, which drops the fraction, so 10.75 shows as "₹10".
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Panna column
        Text(
            text = entry.panna,
            modifier = Modifier.weight(1f),
            color = AppColors.primary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
        
        // Points column
        Text(
            text = "\u20b9${entry.points.toInt()}",
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        
        // Session column (OPEN/CLOSE badge)
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Only the exact string "OPEN" gets the first color. CLOSE, and any other value, gets
            // the second. The badge background is the text color at 20% alpha.
            Surface(
                color = if (entry.session == "OPEN") Color(0xFF4CAF50).copy(alpha = 0.2f) else Color(0xFFFF9800).copy(alpha = 0.2f),
                shape = RoundedCornerShape(4.dp)
            ) {
                // The text color follows the same OPEN test as the background, so the badge and
                // its text always use the same color pair.
                Text(
                    text = entry.session,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                    color = if (entry.session == "OPEN") Color(0xFF4CAF50) else Color(0xFFFF9800),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        
        // Action column (Delete button)
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(40.dp)
        ) {
            // Tapping the icon runs the row's onClick, which the list maps to removing this entry.
            Icon(
                imageVector = Icons.Default.Delete,
                contentDescription = "Delete"
            )
        }
    }
}

// ============================================================================
// BOTTOM BAR
// ============================================================================

/**
 * Bottom Bar with:
 * - Left: Total Count
 * - Middle: Total Points
 * - Right: Submit action
 */
@Composable
fun SpMotorBottomBar(
    count: Int,
    totalPoints: Double,
    enabled: Boolean,
    onSubmit: () -> Unit
) {
    // shadowElevation separates the bar from the scrolling list above it.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.surface,
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Bids",
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.labelSmall
                )
                Text(
                    text = count.toString(),
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Points",
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.labelSmall
                )
                // toInt truncates the summed total rather than the shown row values. For example,
                // two bets of 10.5 show "₹10" each but a total of "₹21".
                Text(
                    text = "\u20b9${totalPoints.toInt()}",
                    color = AppColors.textPrimary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            // enabled arrives already computed as canSubmit, so the bar makes no checks of its
            // own.
            Button(
                onClick = onSubmit,
                enabled = enabled,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
            ) {
                Text(text = "Submit")
            }
        }
    }
}

/**
 * OPEN / CLOSE session selector
 */
@Composable
fun SpMotorSessionSelector(
    selectedSession: String,
    canSelectOpen: Boolean,
    canSelectClose: Boolean,
    onSessionSelected: (String) -> Unit
) {
    // The "OPEN" and "CLOSE" strings sent from here must match the strings the screen compares
    // against for availability and for the badge color.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.surface
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Tapping the already selected session calls onSessionSelected again with the same
            // value. Tapping a disabled one does nothing.
            SessionButton(
                text = "OPEN",
                selected = selectedSession == "OPEN",
                enabled = canSelectOpen,
                onClick = { onSessionSelected("OPEN") },
                modifier = Modifier.weight(1f)
            )
            SessionButton(
                text = "CLOSE",
                selected = selectedSession == "CLOSE",
                enabled = canSelectClose,
                onClick = { onSessionSelected("CLOSE") },
                modifier = Modifier.weight(1f)
            )
        }
    }
}
