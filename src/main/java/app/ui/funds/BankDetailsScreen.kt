/*
 * Renders the Add Funds payment-details screen, where the user picks bank transfer or UPI, edits
 * the matching fields and saves them through FundsViewModel. The screen reads everything from the
 * model's uiState flow and writes back only through model setters and save calls, so the model
 * owns all field values and flags. PaymentMethodToggle writes the chosen mode string, "Bank" or
 * "UPI", back to the model, and that string then decides which form is shown and which validator
 * and save call run. Success and error flags raised by the model are shown as snackbars and then
 * cleared through the model.
 */
package app.ui.funds

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountBalance
import androidx.compose.material.icons.outlined.QrCode2
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import theme.AppColors

@Composable
fun BankDetailsScreen(onBack: () -> Unit, model: FundsViewModel = hiltViewModel()) {
    // Kept as a State rather than a delegated value, so each click handler reads uiState.value at
    // click time and sees current input, and the same State object can be handed to the form
    // composables.
    val uiState = model.uiState.collectAsState()
    val scrollState = rememberScrollState()
    val snackbarHostState = remember { SnackbarHostState() }

    // --- Success Logic ---
    LaunchedEffect(uiState.value.isBankDetailsSaved) {
        if (uiState.value.isBankDetailsSaved) {
            // showSnackbar suspends until the snackbar is dismissed or times out, so the reset
            // below waits until the message has been seen.
            snackbarHostState.showSnackbar("Bank details saved successfully")
            kotlinx.coroutines.delay(100)
            model.resetBankDetailsSaved()
        }
    }

    // Keyed on the message text, so an identical message raised twice in a row would not restart
    // the effect. Clearing it to null after showing moves the key away, so the next message, even
    // the same text, is shown.
    LaunchedEffect(uiState.value.errorMessage) {
        uiState.value.errorMessage?.let { msg ->
            snackbarHostState.showSnackbar(msg)
            model.clearError()
        }
    }
    Scaffold(
        topBar = { AppTopBar(title = "Add Funds", onBack = onBack) },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.screenBackground,
    ) {
        // Padding is applied before fillMaxSize and verticalScroll, so the scrollable area is what
        // is left after the Scaffold bars, the keyboard inset with the status bar part taken out,
        // and a 30dp top gap.
        Column(
            modifier = Modifier
                .padding(it)
                .padding(WindowInsets.ime.exclude(WindowInsets.statusBars).asPaddingValues())
                .padding(top = 30.dp)
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            Text(
                text = "Choose Payment Method",
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.padding(14.dp),
            )
            PaymentMethodToggle(
                selectedMethodId = uiState.value.bankDetailsMode,
                onSelect = model::setBankDetailsSelectedOption,
            )
            // Any mode other than exactly "Bank", including an unexpected value, shows the UPI
            // form.
            if (uiState.value.bankDetailsMode == "Bank") {
                BankDetailsContent(model = model, uiState = uiState)
            } else {
                UpiDetailsContent(model = model, uiState = uiState)
            }
            Spacer(modifier = Modifier.height(20.dp))

            // In this Row each button's fillMaxWidth fraction applies to the width still free when
            // it is measured. On a 360dp row, Go Back gets (360 − 32) × 0.5 = 164dp plus its 32dp
            // of padding, 196dp in all. Save then has 164dp left, so it gets (164 − 32) × 0.65 ≈
            // 86dp plus padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                AppPrimaryButton(
                    text = "Go Back",
                    isLoading = false,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(0.5f),
                    enabled = true,
                    onClick = {
                        if (uiState.value.bankDetailsMode == "Bank") {
                            model.setBankAccountNumber("")
                            model.setBankIfscCode("")
                            model.setBankAccountHolderName("")
                            model.setBankAccountType("")
                        } else {
                            model.setBankUpiId("")
                        }
                    }
                )
                AppPrimaryButton(
                    text = "Save Details",
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(0.65f),
                    enabled = true,
                    isLoading = false,
                    onClick = {
                        if (uiState.value.bankDetailsMode == "Bank" &&
                            BankDetailsValidator.validateBankInputs(
                                bankAccountNumber = uiState.value.accountNumber,
                                bankIfscCode = uiState.value.ifscCode,
                                bankAccountType = uiState.value.bankAccountType,
                                accountHolderName = uiState.value.accountHolderName
                            )) {
                            model.saveBankDetailsWithImages()
                        } else if (uiState.value.bankDetailsMode == "UPI" &&
                            BankDetailsValidator.validateUPIPaymentInputs(
                                uiState.value.upiId
                            )) {
                            model.saveUpiDetailsWithImages()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Each option has weight 1f, so the two share the row width equally. An option is highlighted only
 * when selectedMethodId equals its exact string, so any other value leaves both unselected.
 */
@Composable
fun PaymentMethodToggle(selectedMethodId: String, onSelect: (String) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.cardBackground)
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        ToggleOption(
            title = "Bank Transfer",
            subtitle = "NEFT/IMPS",
            icon = Icons.Outlined.AccountBalance,
            selected = selectedMethodId == "Bank",
            onClick = { onSelect("Bank") },
            modifier = Modifier.weight(1f)
        )

        ToggleOption(
            title = "UPI",
            subtitle = "Instant Pay",
            icon = Icons.Outlined.QrCode2,
            selected = selectedMethodId == "UPI",
            onClick = { onSelect("UPI") },
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Background, content and border colors each animate over 200ms whenever selected changes. The
 * title's color and weight switch at once because they are not animated.
 */
@Composable
fun ToggleOption(
    title: String,
    subtitle: String,
    icon: ImageVector,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val bgColor by animateColorAsState(
        if (selected) AppColors.selectedBackground else Color.Transparent,
        animationSpec = tween(200),
        label = "bgColor"
    )
    val contentColor by animateColorAsState(
        if (selected) AppColors.accent else AppColors.textSecondary,
        animationSpec = tween(200),
        label = "contentColor"
    )
    val borderColor by animateColorAsState(
        if (selected) AppColors.accent.copy(alpha = 0.3f) else Color.Transparent,
        animationSpec = tween(200),
        label = "borderColor"
    )

    // The clip comes before border and clickable, so the press ripple stays inside the 10dp
    // rounded shape, and the border uses that same shape so its outline matches.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(10.dp)
            )
            .clickable(onClick = onClick),
        color = bgColor,
        tonalElevation = if (selected) 2.dp else 0.dp
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = contentColor
            )

            Spacer(Modifier.width(10.dp))

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = if (selected) AppColors.textPrimary else AppColors.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium
                )
                Text(
                    text = subtitle,
                    color = if (selected) contentColor else AppColors.textMuted,
                    fontSize = 11.sp
                )
            }
        }
    }
}

/**
 * Shared colors for outlined text fields. Text keeps the same color whether the field is focused
 * or not, and only the border and label move to the accent color on focus. The function must be
 * called from a composable because OutlinedTextFieldDefaults.colors reads the current theme.
 */
@Composable
fun fieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = AppColors.textPrimary,
    unfocusedTextColor = AppColors.textPrimary,
    focusedBorderColor = AppColors.accent,
    unfocusedBorderColor = AppColors.textSecondary,
    focusedLabelColor = AppColors.accent,
    unfocusedLabelColor = AppColors.textSecondary,
)
