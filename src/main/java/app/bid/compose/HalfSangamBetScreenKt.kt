/*
 * Builds a bid-entry screen where the user pairs an open value with a close value and a points
 * amount, collects such entries in a list, and submits them together. HalfSangamBetScreen owns the
 * text, error and focus state for the three input fields. It passes values and callbacks down to
 * the smaller composables, which keep no state of their own. The entries, total points, selected
 * BidType, submitting flag and submit result all come from the view model's uiState. The screen
 * only reads them and calls setGame, setBidType, addEntry, removeEntry, submit and resetResult.
 * Switching BidType swaps which side takes one digit and which takes three.
 */
package app.bid.compose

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
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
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
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel
import theme.AppColors

/**
 * Hosts the whole bet flow for one game. amount and title go to the view model, title also labels
 * the top bar, and onBack is called only from the top bar.
 */
@Composable
fun HalfSangamBetScreen(amount: Long, title: String, onBack: () -> Unit, model: HalfSangamViewModel = hiltViewModel()) {
    // Keyed on Unit, so setGame runs when the screen enters composition rather than on every
    // recomposition. A different amount or title passed in later is not sent again.
    LaunchedEffect(Unit) {
        model.setGame(amount, title)
    }
    // Read on every recomposition. The dialogs, field lengths, labels, bottom bar and list below
    // are all derived from this value.
    val bidState = model.uiState
    val focusManager = LocalFocusManager.current
    // Field text is kept here as raw strings, not in the view model. It survives recomposition but
    // starts empty again when the screen re-enters composition.
    val openInput = remember { mutableStateOf("") }
    val closeInput = remember { mutableStateOf("") }
    val pointsInput = remember { mutableStateOf("") }
    // Null means no error banner. It is set only when addEntry rejects an entry, and it is cleared
    // on a successful add or a type change.
    val errorMsg = remember { mutableStateOf<String?>(null) }
    // These two requesters let typing jump from a full open field to the close field, and send
    // focus back to the open field after an accepted entry.
    val openFocus = remember { FocusRequester() }
    val closeFocus = remember { FocusRequester() }
    // Runs on first composition and again whenever the view model's bidType changes. This keeps
    // digits sized for the other type out of the open and close fields. Points are left as typed.
    LaunchedEffect(bidState.bidType) {
        openInput.value = ""
        closeInput.value = ""
        errorMsg.value = null
    }

    // Shows at most one dialog for the current result. Each dismissal calls resetResult, which
    // hands control back to the view model.
    when (val result = bidState.submitResult) {
        is DpMotorSubmitAccepted -> {
            // Only an accepted submission clears all three fields, points included.
            BidSuccessDialog(
                message = result.message,
                summary = result.summary,
                onDismiss = {
                    model.resetResult()
                    openInput.value = ""
                    closeInput.value = ""
                    pointsInput.value = ""
                }
            )
        }
        is DpMotorSubmitError -> {
            // Error dialogs leave the typed fields untouched, so the same values can be added or
            // submitted again.
            BidErrorDialog(message = result.message, onDismiss = { model.resetResult() })
        }
        is DpMotorSubmitFailed -> {
            // Prefixes the failure's own message, so this case reads differently from a
            // DpMotorSubmitError.
            BidErrorDialog(message = "Network Error: " + result.message, onDismiss = { model.resetResult() })
        }
        else -> {}
    }

    // TYPE_A pairs a single open digit with a three-digit close panna, and every other type gets
    // the reverse. For example, TYPE_A gives openLen 1 and closeLen 3, while TYPE_B gives 3 and 1.
    val isOpenBid = bidState.bidType == BidType.TYPE_A
    val openLen = if (isOpenBid) 1 else 3
    val closeLen = if (isOpenBid) 3 else 1
    // Labels and hints follow the same split, so the form text always matches the lengths the
    // callbacks enforce.
    val openLabel = if (isOpenBid) "Open Digit (0-9)" else "Open Panna"
    val closeLabel = if (isOpenBid) "Close Panna" else "Close Digit (0-9)"
    val openHint = if (isOpenBid) "e.g. 5" else "e.g. 123"
    val closeHint = if (isOpenBid) "e.g. 456" else "e.g. 7"
    // ADD is enabled only when both fields are exactly full and points parse to at least 10. With
    // TYPE_A, open "5", close "456" and points "20" give true. Points "9", or "" (parsed as 0),
    // give false, and so does close "45".
    val canAdd = openInput.value.length == openLen &&
            closeInput.value.length == closeLen &&
            (pointsInput.value.toIntOrNull() ?: 0) >= 10

    // imePadding lifts the content above the soft keyboard, so the input row and ADD button stay
    // reachable while typing.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = { MatkaTopBar(title = title, onBack = onBack) },
        bottomBar = {
            HalfSangamBottomBar(
                bidCount = bidState.bids.size,
                totalPoints = bidState.totalPoints,
                isLoading = bidState.isSubmitting,
                onSubmit = { model.submit() }
            )
        },
        containerColor = AppColors.background
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Type selector (Open Digit / Open Panna)
            HalfSangamTypeSelector(
                bidType = bidState.bidType,
                onSelect = { type ->
                    model.setBidType(type)
                    openInput.value = ""
                    closeInput.value = ""
                    errorMsg.value = null
                }
            )

            // Info banner
            HalfSangamInfoBanner(isOpenBid)

            // Input form
            HalfSangamInputSection(
                openValue = openInput.value,
                closeValue = closeInput.value,
                pointsValue = pointsInput.value,
                openLabel = openLabel,
                closeLabel = closeLabel,
                openHint = openHint,
                closeHint = closeHint,
                openLen = openLen,
                closeLen = closeLen,
                onOpenChange = { value ->
                    openInput.value = value.filter { it.isDigit() }.take(openLen)
                    if (openInput.value.length == openLen) {
                        // By this point the input has been reduced to digits and cut to openLen,
                        // so pasting "98a765" into a three-digit field keeps "987". Only a full
                        // field moves the cursor to the close field. Any exception from the focus
                        // request is discarded, so typing carries on.
                        try { closeFocus.requestFocus() } catch (_: Exception) {}
                    }
                },
                onCloseChange = { value ->
                    val digits = value.filter { it.isDigit() }.take(closeLen)
                    closeInput.value = digits
                    if (closeInput.value.length == closeLen) try { focusManager.clearFocus() } catch (_: Exception) {}
                },
                onPointsChange = { value -> pointsInput.value = value.filter { it.isDigit() } },
                onAdd = {
                    val err = model.addEntry(openInput.value, closeInput.value, pointsInput.value.toIntOrNull() ?: 0, bidState.bidType)
                    if (err == null) {
                        // addEntry returned null, meaning the entry was accepted. Every field and
                        // the banner are cleared, so the next entry needs its points typed again.
                        openInput.value = ""
                        closeInput.value = ""
                        pointsInput.value = ""
                        errorMsg.value = null
                        // Sends focus back to the open field for the next entry. Exceptions from
                        // the request are discarded, as in the open-field callback.
                        try { openFocus.requestFocus() } catch (_: Exception) {}
                    } else {
                        // A rejected entry keeps what was typed, so only the faulty part needs
                        // changing. The message text comes from addEntry.
                        errorMsg.value = err
                    }
                },
                canAdd = canAdd,
                errorMessage = errorMsg.value,
                openFocus = openFocus,
                closeFocus = closeFocus
            )

            // Bid list
            if (bidState.bids.isNotEmpty()) {
                // Column headers use the current isOpenBid, while each row shows the numbers
                // stored in its own entry.
                HalfSangamBidList(
                    list = bidState.bids,
                    isOpenBid = isOpenBid,
                    onRemove = { e -> model.removeEntry(e) }
                )
            } else {
                // weight(1f) takes the Column's leftover height, so the placeholder text sits
                // centred in the empty area below the form.
                Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(text = "No bids added yet", color = AppColors.textSecondary)
                }
            }
        }
    }
}

/**
 * Two equal-width buttons. A tap only reports its BidType upward, so the highlight moves only
 * after the caller's bidType changes.
 */
@Composable
fun HalfSangamTypeSelector(bidType: BidType, onSelect: (BidType) -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.surface
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Selected state comes from bidType alone, so exactly one of the two buttons is
            // highlighted for TYPE_A or TYPE_B.
            HalfSangamTypeButton(
                title = "Open Digit",
                subtitle = "Single digit",
                selected = bidType == BidType.TYPE_A,
                onClick = { onSelect(BidType.TYPE_A) },
                modifier = Modifier.weight(1f)
            )
            HalfSangamTypeButton(
                title = "Open Panna",
                subtitle = "Three digits",
                selected = bidType == BidType.TYPE_B,
                onClick = { onSelect(BidType.TYPE_B) },
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * A stateless toggle button. When selected it uses the filled primary colours; otherwise it uses
 * the surface colour with a half-transparent primary border.
 */
@Composable
fun HalfSangamTypeButton(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val bg = if (selected) AppColors.primary else AppColors.surface
    val textColor = if (selected) Color.White else AppColors.textPrimary
    val borderColor = if (selected) AppColors.primary else AppColors.primary.copy(alpha = 0.5f)
    // clip comes before background and clickable, so both the fill and the touch feedback stay
    // inside the rounded corners. The border is drawn with the same shape.
    Box(
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, borderColor, RoundedCornerShape(8.dp))
            .background(bg)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = title, color = textColor, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            // The subtitle uses translucent white when selected and the secondary text colour
            // otherwise.
            Text(text = subtitle, color = if (selected) Color.White.copy(alpha = 0.8f) else AppColors.textSecondary, fontSize = 11.sp)
        }
    }
}

/**
 * A one-line explanation of the selected type. It switches on isOpenBid only.
 */
@Composable
fun HalfSangamInfoBanner(isOpenBid: Boolean) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.primary.copy(alpha = 0.1f)
    ) {
        // The tinted surface above uses primary at 0.1 alpha, which sets the banner apart from the
        // form's surface colour.
        Text(
            text = if (isOpenBid) "Open Digit: bet on the opening single digit"
                   else "Open Panna: bet on the opening three-digit panna",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodySmall,
            modifier = Modifier.padding(12.dp)
        )
    }
}

/**
 * A stateless form. Every value, label, hint and callback comes from the caller, and each field
 * shows whatever the caller stores after its own filtering.
 */
@Composable
fun HalfSangamInputSection(
    openValue: String,
    closeValue: String,
    pointsValue: String,
    openLabel: String,
    closeLabel: String,
    openHint: String,
    closeHint: String,
    openLen: Int,
    closeLen: Int,
    onOpenChange: (String) -> Unit,
    onCloseChange: (String) -> Unit,
    onPointsChange: (String) -> Unit,
    onAdd: () -> Unit,
    canAdd: Boolean,
    errorMessage: String?,
    openFocus: FocusRequester,
    closeFocus: FocusRequester
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.surface
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Error message
            if (errorMessage != null) {
                // The banner appears only while errorMessage is non-null and pushes the input row
                // down.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.accent.copy(alpha = 0.3f)
                ) {
                    Text(
                        text = errorMessage,
                        color = AppColors.accent,
                        style = MaterialTheme.typography.bodySmall,
                        modifier = Modifier.padding(12.dp),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // Input row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.surface)
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Open field
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = openLabel,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        text = openHint,
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // The Next action matches the automatic jump to the close field. The openFocus
                    // requester lets the screen return here after an entry is added.
                    OutlinedTextField(
                        value = openValue,
                        onValueChange = onOpenChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(openFocus),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                        textStyle = MaterialTheme.typography.headlineMedium,
                        placeholder = { Text(text = "—", color = AppColors.textSecondary) },
                        shape = RoundedCornerShape(8.dp)
                    )
                }

                // Close field
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = closeLabel,
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                    Text(
                        text = closeHint,
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // closeFocus lets the screen move here once the open field fills. The Done
                    // action ends entry on this side.
                    OutlinedTextField(
                        value = closeValue,
                        onValueChange = onCloseChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(closeFocus),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        textStyle = MaterialTheme.typography.headlineMedium,
                        placeholder = { Text(text = "—", color = AppColors.textSecondary) },
                        shape = RoundedCornerShape(8.dp)
                    )
                }

                // Points field
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Points",
                        color = AppColors.textPrimary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // "Min 10" matches the 10-point floor checked in canAdd. This field itself
                    // accepts any digits.
                    Text(
                        text = "Min 10",
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    // This field has no focus requester, so neither automatic focus move reaches
                    // it. The caller's filter keeps it to digits only.
                    OutlinedTextField(
                        value = pointsValue,
                        onValueChange = onPointsChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        textStyle = MaterialTheme.typography.headlineMedium
                    )
                }

                // Add button
                Button(
                    onClick = onAdd,
                    enabled = canAdd,
                    modifier = Modifier
                        .weight(0.6f)
                        .height(56.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White, disabledContainerColor = AppColors.textSecondary),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    // The button holding this label stays disabled until canAdd is true, so onAdd
                    // runs only with full-length fields and at least 10 points.
                    Text(
                        text = "ADD",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

/**
 * Shows a count header, column headers and a scrolling list. A delete tap only reports the entry;
 * the list changes once the caller's state does.
 */
@Composable
fun HalfSangamBidList(list: List<BidEntry>, isOpenBid: Boolean, onRemove: (BidEntry) -> Unit) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)) {
        // List header
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.surface
        ) {
            // The count is taken from the list passed in, so it always agrees with the rows shown
            // below.
            Text(
                text = "Total Bids: ${list.size}",
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier.padding(16.dp)
            )
        }

        HorizontalDivider(color = AppColors.primary.copy(alpha = 0.3f))

        // Column headers
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = if (isOpenBid) "Open Digit" else "Open Panna",
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.labelSmall
            )
            Text(
                text = if (isOpenBid) "Close Panna" else "Close Digit",
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Points",
                modifier = Modifier.weight(1f),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.labelSmall,
                textAlign = TextAlign.Center
            )
            // Reserves the width of the delete-button column, so the three headers sit over the
            // three text cells of each row.
            Spacer(modifier = Modifier.width(48.dp))
        }

        HorizontalDivider(color = AppColors.primary.copy(alpha = 0.2f))

        // weight(1f) gives the LazyColumn the remaining height of this Column, so long lists
        // scroll inside it instead of stretching the screen.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(bottom = 8.dp)
        ) {
            // Each row's remove callback captures its own entry, so the correct entry is reported
            // even after the list reorders.
            items(list) { entry ->
                HalfSangamBidRow(entry) { onRemove(entry) }
            }
        }
    }
}

/**
 * One entry per row, with fixed colours telling the open and close values apart. The delete icon
 * calls onRemove.
 */
@Composable
fun HalfSangamBidRow(entry: BidEntry, onRemove: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = entry.openNumber,
            modifier = Modifier.weight(1f),
            color = Color(0xFF4CAF50),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge
        )
        Text(
            text = entry.closeNumber,
            modifier = Modifier.weight(1f),
            color = Color(0xFFFF9800),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
        // Points are shown with a rupee sign in front; for example, 20 is shown as "₹20".
        Text(
            text = "₹${entry.points}",
            modifier = Modifier.weight(1f),
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center
        )
        // The 40dp button fits inside the 48dp slot that the list header reserves.
        IconButton(onClick = onRemove, modifier = Modifier.size(40.dp)) {
            Icon(imageVector = Icons.Default.Delete, contentDescription = "Delete", tint = Color.Red)
        }
    }
}

/**
 * Shows the entry count and total passed in from uiState. Its SUBMIT button is the only place that
 * calls model.submit.
 */
@Composable
fun HalfSangamBottomBar(bidCount: Int, totalPoints: Int, isLoading: Boolean, onSubmit: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = AppColors.surface,
        shadowElevation = 8.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(text = "Bids: $bidCount", color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
                Text(text = "Points: $totalPoints", color = AppColors.textPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            }
            // Disabled when there are no entries and while isLoading is true, so a second tap
            // cannot call submit while one is still in progress.
            Button(
                onClick = onSubmit,
                enabled = bidCount > 0 && !isLoading,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White),
                shape = RoundedCornerShape(8.dp)
            ) {
                Text(text = "SUBMIT", fontWeight = FontWeight.Bold)
            }
        }
    }
}
