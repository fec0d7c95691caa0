/*
 * Builds the Compose screen for placing a jackpot bet, plus its success dialog, chips and wallet
 * card. JackpotBetScreen takes the view model it is given or gets one from Hilt, and collects both
 * its wallet and bet state flows. When the market list arrives, it selects the market whose id
 * matches marketId. When the bet state reports a success message, it saves the typed amount and
 * shows BetSuccessDialog. Both dialog callbacks hide the popup and call clearError. The chip and
 * card composables wrap a Surface or Card around their separate content composables.
 */
package jackpot.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import theme.AppColors
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

private val zero = 0

@Composable
fun BetSuccessDialog(
    startValue: Double,
    endValue: Double,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The dialog content starts at 80% scale and grows to full size over 400 ms. It is remembered
    // and driven by a Unit-keyed effect, so recomposition neither resets nor restarts it.
    val scale = remember { Animatable(0.8f) }

    LaunchedEffect(Unit) {
        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(400, easing = FastOutSlowInEasing),
        )
    }

    // Turning off usePlatformDefaultWidth lets the content decide its own width instead of the
    // platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        (BetSuccessDialogContent(
            scale,
            startValue,
            endValue,
            onConfirm,
            onDismiss,
        ) as @Composable () -> Unit)()
    }
}

private val warmColor = Color(0xFFF5F5F5)
private val selectedChipColor = AppColors.selectedChip
private val chipColor = Color(0xFFE5E7EB)

@Composable
fun BetTypeChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // Passing onClick makes the whole rounded Surface clickable, and its fill switches between the
    // selected and default chip colours.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        color = if (selected) selectedChipColor else chipColor,
    ) {
        BetTypeChipContent(selected = selected, label = label)
    }
}

@Composable
fun JackpotBetScreen(
    marketId: Long,
    title: String?,
    onBack: () -> Unit,
    viewModel: JackpotViewModel?,
) {
    // A view model passed in is used as is; only a null argument falls back to one supplied by
    // Hilt.
    val viewModel = viewModel ?: hiltViewModel<JackpotViewModel>()
    val marketsState by viewModel.walletState.collectAsState()
    val betState by viewModel.uiState.collectAsState()
    val focusManager = LocalFocusManager.current
    // Both requesters are remembered so the same instance survives recomposition; the digit field
    // gets focus on entry and again after the dialog is confirmed.
    val digitFocusRequester = remember { FocusRequester() }
    val amountFocusRequester = remember { FocusRequester() }

    var showSuccessPopup by remember { mutableStateOf(false) }
    var successMessage by remember { mutableStateOf("") }
    var lastAmount by remember { mutableStateOf(0.0) }

    // Keying on the market list as well as marketId reruns the lookup when markets load later; if
    // no market matches, nothing is selected.
    LaunchedEffect(marketId, marketsState.markets) {
        marketsState.markets.find { it.marketId == marketId }?.let { viewModel.selectMarket(it) }
    }

    LaunchedEffect(Unit) {
        digitFocusRequester.requestFocus()
    }

    // Opens the success popup once the view model reports a placed bet
    LaunchedEffect(betState.successMessage) {
        val message = betState.successMessage
        // The effect is relaunched only when the message value changes, so a repeat of the same
        // non-null message does not reopen the popup, and a null message leaves it as it is.
        if (message != null) {
            // Text that does not parse as a number falls back to 0.0, so "" or "12a" gives 0.0
            // while "50" gives 50.0.
            lastAmount = betState.amountInput.toDoubleOrNull() ?: 0.0
            successMessage = message
            showSuccessPopup = true
        }
    }

    if (showSuccessPopup) {
        // The popup goes from the saved bet amount to the current wallet balance, and only
        // confirming returns focus to the digit field.
        BetSuccessDialog(
            startValue = lastAmount,
            endValue = marketsState.walletBalance,
            onDismiss = {
                showSuccessPopup = false
                viewModel.clearError()
            },
            onConfirm = {
                showSuccessPopup = false
                viewModel.clearError()
                digitFocusRequester.requestFocus()
            },
        )
    }

    // The Scaffold's inner padding goes to the body so its content is not drawn under the top bar.
    Scaffold(
        topBar = {
            (JackpotBetTopBarContent(title, onBack) as @Composable () -> Unit)()
        },
        containerColor = warmColor,
        content = { padding ->
            JackpotBetBody(marketsState, focusManager, digitFocusRequester, betState, viewModel, amountFocusRequester, padding)
        },
    )
}

@Composable
fun QuickAmountChip(text: String, onClick: () -> Unit, modifier: Modifier) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = Color(0xFFF3F4F6),
    ) {
        QuickAmountChipContent(text)
    }
}

@Composable
fun WalletBalanceCard(balance: Double) {
    // Only the bottom corners are rounded.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
    ) {
        WalletBalanceCardContent(balance)
    }
}
