/*
 * Builds the reusable Compose pieces of a betting screen: success and failure dialogs, a row of
 * digit chips, a top bar, a label-plus-amount input cell, an OPEN/CLOSE session selector and a
 * bottom bar with the running total. None of these functions keeps its own state. Each one draws
 * the values it is given and reports user actions through callbacks, so the caller owns the state
 * and recomposes with new values. Which item is highlighted is worked out by comparing each item
 * with the passed selection. The amount cell filters keystrokes before they reach the caller.
 */
package app.bid.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Shared failure dialog showing the rejection reason. */
@Composable
fun BetFailureDialog(reason: String, onDismiss: () -> Unit) {
    // Tapping outside, pressing back and pressing the confirm button all call the same onDismiss.
    // The dialog never hides itself, so the caller must clear whatever state keeps it shown.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { BetFailureDialogTitle() },
        text = { BetFailureDialogContent(reason) },
        confirmButton = { DismissValiatedButton(onDismiss) },
        containerColor = Color.White
    )
}

/** Shared success dialog showing the message and the bet amount. */
@Composable
fun BetSuccessDialog(
    message: String,
    amount: Double,
    onDismiss: () -> Unit
) {
    // The message and amount go straight to the content builder. Whatever that call returns is
    // invoked inside the text slot, and the confirm button uses the same onDismiss as outside
    // taps.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { BetSuccessDialogTitle() },
        text = { BetSuccessDialogContent(message, amount)() },
        confirmButton = { JavaContent(BetSuccessButtonContent(onDismiss)) },
        containerColor = Color.White
    )
}

// ── Digit Filter Bar ──────────────────────────────────────────────────────────

@Composable
fun DigitFilterBar(
    digits: List<Int>,
    selected: Int,
    onSelected: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // The modifier parameter is applied to this Row, so callers can change its padding or
    // width through it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        // One cell is drawn per list entry, in list order. Selection compares values, so duplicate
        // digits highlight together, and a selected value not in the list highlights nothing. An
        // empty list gives an empty row.
        digits.forEach { digit ->
            val isSelected = digit == selected
            // weight(1f) gives every cell an equal share of the width left after the gaps. For
            // example, with 5 digits, the 4 gaps of 6dp take 24dp and the rest is split five ways.
            val cellModifier = Modifier.weight(1f).height(44.dp)
            // clip comes before clickable so the ripple stays inside the rounded corners. A
            // selected cell has a 0dp transparent border, so only its fill marks it.
            Box(
                modifier = cellModifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        if (isSelected) AppColors.Primary else AppColors.CellBackground,
                        RoundedCornerShape(10.dp)
                    )
                    .border(
                        if (isSelected) 0.dp else 1.dp,
                        if (isSelected) Color.Transparent else AppColors.Border,
                        RoundedCornerShape(10.dp)
                    )
                    .clickable { onSelected(digit) },
                contentAlignment = Alignment.Center
            ) {
                // The label is white on the Primary fill when selected and dark on the cell
                // background otherwise.
                Text(
                    text = digit.toString(),
                    color = if (isSelected) Color.White else AppColors.TextDark,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

// ── Matka Top Bar ─────────────────────────────────────────────────────────────

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MatkaTopBar(title: String, onBack: () -> Unit) {
    // Only the bar colours are set here; the title text and the back action go to the content
    // builders.
    TopAppBar(
        title = { JavaContent(TopBarTitleContent(title)) },
        navigationIcon = { IconButtonContent(onBack) },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = AppColors.TopBar, navigationIconContentColor = AppColors.TextDark)
    )
}

// ── Digit Amount Cell ─────────────────────────────────────────────────────────

@Composable
fun NumberAmountCell(
    label: String,
    value: String,
    onAmountChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    // The focus manager is captured here so the keyboard's Done action moves focus to the next
    // field below. This lets the user step through a column of cells.
    val focusManager = LocalFocusManager.current
    // When selected is true, the unfocused border turns Highlight. Because isError follows
    // selected, the error border is Highlight too, so a selected cell keeps that border even while
    // focused. The error text colour matches the normal one, so the text stays readable.
    val tfColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor          = AppColors.TextDark, unfocusedTextColor        = AppColors.TextDark,
        errorTextColor            = AppColors.TextDark,
        focusedContainerColor     = Color.White, unfocusedContainerColor   = Color.White,
        cursorColor               = AppColors.Primary,
        focusedBorderColor        = AppColors.Primary,
        unfocusedBorderColor      = if (selected) AppColors.Highlight else AppColors.Border,
        errorBorderColor          = AppColors.Highlight
    )

    // Label box widens for longer labels
    val w = when { label.length >= 3 -> 60.dp; label.length == 2 -> 52.dp; else -> 48.dp }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Examples: label "1" gives a 48dp box, "12" gives 52dp and "123" gives 60dp. The box
            // turns Highlight when selected, matching the field border.
            Box(
                modifier = Modifier
                    .size(width = w, height = 54.dp)
                    .background(if (selected) AppColors.Highlight else AppColors.Primary, RoundedCornerShape(12.dp)),
                contentAlignment = Alignment.Center
            ) {
                // Labels of three or more characters drop from 20sp to 17sp so they fit the wider
                // box.
                Text(
                    text = label,
                    color = Color.White,
                    fontSize = if (label.length >= 3) 17.sp else 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // The field is controlled, so a rejected edit leaves the old text on screen. Only an
            // empty string or ASCII digits reach onAmountChange. Pasting "12a" is dropped, while
            // clearing the field is allowed. There is no decimal point, sign or length limit, and
            // the amount stays a String.
            OutlinedTextField(
                value = value,
                onValueChange = DigitValidator@{ newVal ->
                    if (newVal.isEmpty() || newVal.all { ch -> ch in '0'..'9' }) onAmountChange(newVal)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp),
                singleLine = true,
                textStyle = androidx.compose.ui.text.TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium),
                placeholder = { AmountPlaceholder() },
                isError = selected,
                shape = RoundedCornerShape(12.dp),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager.moveFocus(FocusDirection.Down) }),
                colors = tfColors
            )
        }
    }
}

// ── Session Selector ──────────────────────────────────────────────────────────

@Composable
fun SessionSelectorRow(
    session: String,
    isOpenEnabled: Boolean,
    isCloseEnabled: Boolean,
    onSessionChange: (String) -> Unit
) {
    // The border sits between two paddings: the 16dp is outside the frame, and the 6dp insets the
    // buttons from it.
    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(2.dp, AppColors.Border, RoundedCornerShape(12.dp))
            .padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Matching is on the exact strings "OPEN" and "CLOSE". Any other value, such as a
        // lowercase one, leaves neither button selected.
        val openSelected = session == "OPEN"
        // The label only names the lambda. The click reports the session string and does not check
        // isOpenEnabled, which the button's enabled flag already does.
        val openClick: () -> Unit = SessionButton@{ onSessionChange("OPEN") }
        // Both buttons take weight(1f), so the row splits into equal halves.
        SessionToggleButton("OPEN", openSelected, isOpenEnabled, openClick, Modifier.weight(1f))
        val closeSelected = session == "CLOSE"
        val closeClick: () -> Unit = SessionButton@{ onSessionChange("CLOSE") }
        SessionToggleButton("CLOSE", closeSelected, isCloseEnabled, closeClick, Modifier.weight(1f))
    }
}

/**
 * Selection and enabled state combine into four looks. A selected but disabled button uses its own
 * SelectedDisabled colours, so a chosen session that is closed stays visible.
 */
@Composable
fun SessionToggleButton(
    label: String, isSelected: Boolean, isEnabled: Boolean,
    onClick: () -> Unit, modifier: Modifier
) {
    // The border follows the state. Enabled and selected uses SelectedContainer, which blends with
    // the fill. Enabled and unselected uses Primary. Disabled always uses Disabled, whether
    // selected or not.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor         = if (isSelected) AppColors.SelectedContainer else Color.White,
            contentColor           = if (isSelected) AppColors.SelectedContent else if (isEnabled) AppColors.Primary else AppColors.TextMuted,
            disabledContainerColor = if (isSelected) AppColors.SelectedDisabledContainer else Color.White,
            disabledContentColor   = if (isSelected) AppColors.SelectedDisabledContent else AppColors.Disabled
        ),
        elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
        border = BorderStroke(
            2.dp,
            if (isEnabled) (if (isSelected) AppColors.SelectedContainer else AppColors.Primary) else AppColors.Disabled
        )
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(label, fontWeight = FontWeight.ExtraBold, fontSize = 14.sp)
            // Only a disabled button shows the extra "Closed" line. The fixed 52dp height has to
            // hold both lines.
            if (!isEnabled) Text("Closed", fontSize = 10.sp)
        }
    }
}

// ── Sticky Total Bar ──────────────────────────────────────────────────────────

@Composable
fun StickyTotalBar(
    totalPoints: Double,
    isSubmitting: Boolean,
    buttonLabel: String,
    onSubmit: () -> Unit,
    open_close: String
) {
    // Navigation-bar padding and then IME padding lift the bar above the system bar and the
    // keyboard. This keeps the submit button reachable while amounts are being typed.
    Surface(
        modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars).imePadding(),
        color = Color.White,
        shadowElevation = 0.dp, tonalElevation = 0.dp
    ) {
        // Every parameter is passed on unchanged, but in a different order from this function's
        // own parameters. Keep the order in step if either signature changes.
        StickyTotalBarContent(open_close, isSubmitting, onSubmit, totalPoints, buttonLabel)
    }
}
