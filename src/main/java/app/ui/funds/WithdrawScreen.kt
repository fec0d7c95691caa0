/*
 * Builds the withdraw screen in Jetpack Compose. WithdrawScreen collects state from the funds and
 * wallet view models, turns error messages into snackbars, and opens WithdrawSuccessDialog once
 * the funds state reports a successful withdrawal. Both dialog actions clear that success flag
 * through the funds view model before hiding the dialog, and only the secondary action also
 * navigates back. WithdrawTimingBanner picks colours, an icon and a message from a
 * WithdrawTimingState, with loading checked first, then the global switch, then errors, then
 * whether a request is allowed. paymentMethodLabel maps method ids to the display names used in
 * the dialog text.
 */
package app.ui.funds

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import theme.AppColors

/**
 * Both view models default to Hilt-provided instances, so callers and previews can pass their own
 * instead.
 */
@Composable
fun WithdrawScreen(
    onBack: () -> Unit,
    fundsViewModel: FundsViewModel = hiltViewModel(),
    walletViewModel: WalletViewModel = hiltViewModel()
) {
    val uiState by fundsViewModel.uiState.collectAsState()
    val walletState by walletViewModel.walletState.collectAsState()
    val scrollState = rememberScrollState()
    var isSelectorOpen by remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }
    // This is a local flag kept apart from uiState.isWithdrawSuccess, so the dialog stays open
    // until one of its actions clears both.
    var showSuccessDialog by remember { mutableStateOf(false) }

    // Runs once when the screen first enters composition, clearing any error left over from
    // earlier so it does not pop up as a snackbar here.
    LaunchedEffect(Unit) { fundsViewModel.resetError() }

    // Surface error messages as snackbars
    LaunchedEffect(uiState.errorMessage) {
        // showSnackbar suspends until the snackbar leaves the screen, so resetError runs only
        // after the message has been shown. A new errorMessage restarts this effect and cancels
        // the snackbar in progress.
        uiState.errorMessage?.let {
            snackbarHostState.showSnackbar(it)
            fundsViewModel.resetError()
        }
    }

    // ✅ Show success dialog when the withdrawal succeeds
    LaunchedEffect(uiState.isWithdrawSuccess) {
        // The effect also reruns when the flag drops back to false, and in that case it leaves the
        // dialog flag untouched.
        if (uiState.isWithdrawSuccess) {
            showSuccessDialog = true
        }
    }

    LaunchedEffect(uiState.logoutTrigger) {
        // The explicit comparison with true accepts a nullable flag. The message shown here comes
        // from the same errorMessage field that the effect above displays and resets.
        if (uiState.logoutTrigger == true) {
            uiState.errorMessage?.let { snackbarHostState.showSnackbar(it) }
        }
    }

    // ✅ Withdraw Success Dialog
    if (showSuccessDialog) {
        // A missing amount shows as 0.00. The method id is turned into a display name, so
        // "upi_gpay" becomes Google Pay.
        WithdrawSuccessDialog(
            amount = uiState.lastWithdrawAmount ?: 0.0,
            reference = paymentMethodLabel(uiState.lastWithdrawMethod ?: ""),
            onPrimaryClick = {
                fundsViewModel.resetWithdrawSuccess()
                showSuccessDialog = false
            },
            onDismiss = {
                fundsViewModel.resetWithdrawSuccess()
                showSuccessDialog = false
                onBack()
            }
        )
    }

    // The SnackbarHost here is bound to the same host state that the effects above post to.
    Scaffold(
        topBar = {
            screenTopBar(
                title = "Withdraw",
                navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
                onNavigationClick = onBack
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = AppColors.background
    ) { padding ->
        withdrawScreenContent(
            padding = padding,
            scrollState = scrollState,
            fundsViewModel = fundsViewModel,
            walletState = walletState,
            uiState = uiState,
            isSelectorOpen = isSelectorOpen
        )
    }
}

@Composable
fun WithdrawSuccessDialog(
    amount: Double,
    reference: String,
    onPrimaryClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // The card scale starts at 0 and grows to full size over 400 ms. The Unit-keyed effect runs
    // each time the dialog enters composition, so every new success pops in again.
    val scale = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        scale.animateTo(1f, tween(400, easing = FastOutSlowInEasing))
    }
    // Back press calls onDismissRequest, which is wired to onPrimaryClick, so it behaves like the
    // primary button and stays on this screen. Taps outside are ignored. Turning off the platform
    // default width lets the card span the window minus its 16dp padding.
    Dialog(
        onDismissRequest = onPrimaryClick,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().padding(16.dp).scale(scale.value),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            elevation = CardDefaults.cardElevation(8.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Box(
                    modifier = Modifier.size(72.dp).clip(CircleShape).background(Color(4278238596)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(Icons.Default.CheckCircle, null, tint = AppColors.primary, modifier = Modifier.size(48.dp))
                }
                Text(
                    "Withdraw Successful!",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.ExtraBold,
                    color = AppColors.textPrimary
                )
                Text(
                    text = "₹${String.format("%.2f", amount)} has been credited to your $reference account successfully.",
                    fontSize = 14.sp,
                    color = AppColors.textPrimary.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
                Text(
                    "Amount will reflect within 5-10 minutes",
                    fontSize = 12.sp,
                    color = AppColors.highlight,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )

                // The primary action clears the success state and keeps the user on the withdraw
                // screen.
                Button(
                    onClick = onPrimaryClick,
                    modifier = Modifier.fillMaxWidth().height(50.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary)
                ) {
                    Text("Request Another Amount", color = Color.White, fontWeight = FontWeight.Bold, fontSize = 14.sp)
                }

                // The secondary action calls onDismiss, which in WithdrawScreen also clears the
                // state but then navigates back.
                Text(
                    "Keep Current Amount",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = AppColors.textPrimary.copy(alpha = 0.6f),
                    modifier = Modifier.clickable { onDismiss() }
                )
            }
        }
    }
}

@Composable
fun WithdrawTimingBanner(timingState: WithdrawTimingState, onRefresh: () -> Unit) {
    // When isGloballyEnabled is false the banner is in the blocked state, which outranks every
    // other case except loading when the colours are picked.
    val unblockedEnding = timingState.isGloballyEnabled
    val isBlockedByEnding = !unblockedEnding
    // The branch order sets the priority: loading, then blocked, then error, then allowed, and
    // otherwise the unavailable style. For example, a state with both hasError and canRequestNow
    // true gets the error colours.
    val (bgColor, textColor, iconColor) = when {
        timingState.isLoading -> Triple(Color(4281150765L), AppColors.textPrimary, AppColors.textPrimary)
        isBlockedByEnding -> Triple(Color(4283045141L), Color(4294922834L), Color(4294922834L))
        timingState.hasError -> Triple(Color(4282200597L), Color(4294951175L), Color(4294951175L))
        timingState.canRequestNow -> Triple(Color(4279975195L), Color(4283215696L), Color(4283215696L))
        else -> Triple(Color(4282193173L), Color(4294198070L), Color(4294198070L))
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = bgColor)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon order differs from the colour order because blocked is checked before
            // loading here. A disabled state that is still loading therefore shows the info icon
            // with the loading colours.
            when {
                isBlockedByEnding -> Icon(Icons.Default.Info, null, tint = iconColor, modifier = Modifier.size(20.dp))
                timingState.isLoading -> CircularProgressIndicator(modifier = Modifier.size(16.dp), color = iconColor, strokeWidth = 2.dp)
                timingState.canRequestNow -> Icon(Icons.Default.CheckCircle, null, tint = iconColor, modifier = Modifier.size(20.dp))
                else -> Icon(Icons.Default.Info, null, tint = iconColor, modifier = Modifier.size(20.dp))
            }

            Text(
                text = when {
                    timingState.isLoading -> "Checking withdrawal timings..."
                    isBlockedByEnding -> "⚠️ Withdrawal is disabled due to Gaming is not working."
                    timingState.hasError -> timingState.errorMessage ?: "Error checking timings"
                    timingState.canRequestNow -> buildString {
                        append("✅ You can submit a withdrawal request.")
                        // DecimalFormat("0.##") drops trailing zeros, so 500.0 shows as 500 and
                        // 99.5 as 99.5. The minimum and days-left parts are added only when they
                        // are positive.
                        if (timingState.minimumWithdrawal > 0) append(" Min: ₹${java.text.DecimalFormat("0.##").format(timingState.minimumWithdrawal)}")
                        if (timingState.withdrawDaysRemaining > 0) append(" • ${timingState.withdrawDaysRemaining}d left till next Withdrawal.")
                    }
                    else -> buildString {
                        // Falls back to a generic message when no block reason is given, and still
                        // appends a positive minimum.
                        append(timingState.blockReason ?: "Withdrawal not available.")
                        if (timingState.minimumWithdrawal > 0) append(" Min: ₹${java.text.DecimalFormat("0.##").format(timingState.minimumWithdrawal)}")
                    }
                },
                fontSize = 12.sp, fontWeight = FontWeight.SemiBold, color = textColor, modifier = Modifier.weight(1f)
            )

            // Try Again appears whenever hasError is set, even when the loading or blocked text is
            // showing.
            if (timingState.hasError) {
                Text("Try Again", fontSize = 11.sp, fontWeight = FontWeight.Bold, color = textColor,
                    modifier = Modifier.clickable { onRefresh() })
            }
        }
    }
}

@Composable
fun RuleBullet(text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        // The dot is pushed down 6dp so it lines up with the first line of text rather than the
        // top of the row.
        Box(modifier = Modifier.padding(top = 6.dp).size(6.dp).clip(CircleShape).background(AppColors.textPrimary.copy(alpha = 0.5f)))
        Text(text, color = AppColors.textPrimary, lineHeight = 18.sp, style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun WithdrawMethodCard(id: String, label: String, isSelected: Boolean, onClick: () -> Unit) {
    val icon = when (id.uppercase()) {
        "BANK" -> Icons.Default.AccountBalance
        else -> Icons.Default.AccountBalance
    }

    // A selected card shows a lightly tinted primary background and a 2dp primary border, while an
    // unselected one keeps the surface colour and a faint 1dp border.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = if (isSelected) AppColors.primary.copy(alpha = 0.08f) else AppColors.surface),
        border = BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) AppColors.primary else AppColors.textPrimary.copy(alpha = 0.15f))
    ) {
        WithdrawMethodCardContent(icon, label, isSelected)
    }
}

/**
 * The lookup ignores case, and unknown ids are returned unchanged. For example, "upi_paytm"
 * becomes Paytm, but "CARD" stays CARD.
 */
fun paymentMethodLabel(id: String) = when (id.uppercase()) {
    "UPI_GPAY"   -> "Google Pay"
    "UPI_PHONEPE" -> "PhonePe"
    "UPI_PAYTM"  -> "Paytm"
    "BANK"       -> "Bank Transfer"
    else         -> id
}
