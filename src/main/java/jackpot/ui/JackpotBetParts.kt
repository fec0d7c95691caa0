/*
 * Builds the jackpot bet screen: a scrolling form showing the wallet balance and the chosen
 * market, with inputs for bet type, number and amount, plus the success card and chip labels. The
 * form draws from a JackpotBetUiState and sends edits to JackpotViewModel through setBetInput and
 * the action classes, so the fields show whatever the view model's state holds. Callbacks created
 * once read the newest state through a rememberUpdatedState holder. The title and the success card
 * are classes implementing Function2 or Function3 that forward to a composable lambda, so callers
 * can invoke them through those plain function interfaces.
 */
package jackpot.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.actions.ClearAndFocusAction
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import theme.AppColors

/** The bet types of a jackpot market, in the order of JackpotActionCallback's variants 0 to 2. */
private val jackpotBetTypes = listOf("SINGLE_DIGIT_OPEN" to "Single Open", "SINGLE_DIGIT_CLOSE" to "Single Close", "JODI" to "Jodi")

/** Amounts offered as one-tap choices, within the ₹10 to ₹10,000 a bet may take. */
private val jackpotQuickAmounts = listOf(10, 50, 100, 500, 1000)

/** The back icon of the jackpot bet screen's top bar. */
object JackpotBetScreenComposables {
    // @JvmField exposes the lambda as a plain static field of the object, so it is read without a
    // getter.
    @JvmField
    val iconButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary)
    }
}

/** Title of the jackpot bet screen: the market's name as the route gives it. */
class JackpotBetTitle(private val title: String?) : Function2<Composer, Int, Unit> {
    // A composable lambda forwarded to, as the Java top bar invokes this through Function2
    override fun invoke(composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(composer, changed)
    }

    /**
     * invoke casts this property to ComposableLambda, so it must stay a composable lambda literal;
     * a null title falls back to "Jackpot".
     */
    private val content: @Composable () -> Unit = {
        Text(title ?: "Jackpot", color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
    }
}

/**
 * The bet form under the balance: bet type, number (one digit, two for a jodi), amount with quick
 * amounts, the error of the last attempt and the place button. Only an open market takes a bet.
 */
@Composable
fun JackpotBetBody(
    marketsState: JackpotUiState,
    focusManager: FocusManager,
    digitFocusRequester: FocusRequester,
    betState: JackpotBetUiState,
    viewModel: JackpotViewModel,
    amountFocusRequester: FocusRequester,
    padding: PaddingValues,
) {
    // Callbacks built once under remember read uiState.value, so they see the current digit and
    // amount rather than the ones from the first composition; for example, a quick-amount tap
    // keeps the digit typed after the callback was created.
    val uiState = rememberUpdatedState(betState)
    // Null while the market is not yet known; the header then shows "Loading market…" and the
    // place button stays disabled, because null?.isBettingOpen == true is false.
    val market = betState.selectedMarket
    // The whole form scrolls, so the button stays reachable on short screens.
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState())) {
        // The balance comes from marketsState (the wallet state), not from the bet state.
        WalletBalanceCard(marketsState.walletBalance)
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The header joins the name and hours with two spaces, for example "Morning  10:00 -
            // 11:00".
            BetSheetHeader(market?.let { "${it.displayName}  ${it.openTime} - ${it.closeTime}" } ?: "Loading market…")
            // The warning needs a known market, so no warning shows while loading.
            if (market != null && !market.isBettingOpen) {
                Text("Betting is closed for this market now", color = AppColors.error, fontSize = 13.sp)
            }
            // Each chip gets an equal share of the row's width through weight(1f).
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The index is the variant passed to JackpotActionCallback, so reordering
                // jackpotBetTypes changes which type each chip selects; selection compares the
                // type code, such as "JODI", with the state's selectedBetType.
                jackpotBetTypes.forEachIndexed { variant, (type, label) ->
                    BetTypeChip(
                        label = label,
                        selected = betState.selectedBetType == type,
                        onClick = remember(viewModel, variant) { JackpotActionCallback(viewModel, variant) as () -> Unit },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
            // Edits go through numberInputAction, which gets the focus manager and the state
            // holder; the label switches to the two-digit hint only for the "JODI" type.
            OutlinedTextField(
                value = betState.digitInput,
                onValueChange = numberInputAction(viewModel, focusManager, uiState),
                modifier = Modifier.fillMaxWidth().focusRequester(digitFocusRequester),
                label = { Text(if (betState.selectedBetType == "JODI") "Jodi (00-99)" else "Digit (0-9)") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                shape = RoundedCornerShape(12.dp),
            )
            // Only all-digit text is passed on, so a decimal point or minus sign is dropped, while
            // an empty string passes (all is true on empty) so the field can be cleared; the
            // current digit is sent along so the number is kept.
            OutlinedTextField(
                value = betState.amountInput,
                onValueChange = { amount -> if (amount.all { it.isDigit() }) viewModel.setBetInput(uiState.value.digitInput, amount) },
                modifier = Modifier.fillMaxWidth().focusRequester(amountFocusRequester),
                label = { Text("Amount") },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = placeBetImeAction(focusManager, viewModel, uiState)),
                shape = RoundedCornerShape(12.dp),
            )
            // The quick amounts share the row equally, like the bet type chips.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A tap replaces the amount with the chip's value, for example "500", and keeps
                // the digit already entered.
                jackpotQuickAmounts.forEach { amount ->
                    QuickAmountChip("₹$amount", { viewModel.setBetInput(uiState.value.digitInput, amount.toString()) }, Modifier.weight(1f))
                }
            }
            // The card appears only while the state holds an error from the last attempt.
            if (betState.error != null) {
                Card(colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)) { WarningCardContent(betState) }
            }
            // The button is disabled while a bet is being placed, which blocks a second submit,
            // and also while the market is unknown or closed; remember keyed on viewModel and
            // focusManager keeps one action instance across recompositions.
            Button(
                onClick = remember(viewModel, focusManager) { ClearAndFocusAction(14, focusManager, viewModel) as () -> Unit },
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = !betState.isLoading && market?.isBettingOpen == true,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) { PlaceBetButtonContent(betState) }
        }
    }
}

/** The wallet balance row of the bet screen. */
@Composable
fun WalletBalanceCardContent(balance: Double) {
    // Label on the left, amount on the right, both centred vertically.
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text("Wallet Balance", color = AppColors.LabelText)
        // "%,.2f" adds grouping and two decimals, so 12345.5 shows as "12,345.50"; the separators
        // follow the device's default locale.
        Text("₹" + String.format("%,.2f", balance), color = AppColors.BalanceText, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Inside of the jackpot success card: the amount staked and the balance left. onConfirm starts the
 * next bet, onDismiss closes the dialog.
 */
class BetSuccessCardContent(
    private val amount: Double,
    private val balance: Double,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    // A class declared as a composable function type gets no JVM bridge for Function3.invoke, and
    // the Java callers invoke it through that interface: the body is a composable lambda, and this
    // plain Function3 forwards to it.
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    /**
     * The ColumnScope receiver is what lets the icon and title use
     * align(Alignment.CenterHorizontally); invoke casts this property to ComposableLambda, so it
     * must stay a lambda literal.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        Icon(
            Icons.Default.CheckCircle,
            contentDescription = null,
            modifier = Modifier.padding(top = 24.dp).size(56.dp).align(Alignment.CenterHorizontally),
            tint = AppColors.success,
        )
        Text(
            "Bet Placed Successfully",
            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 12.dp),
            color = AppColors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(12.dp))
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Bet Amount", color = AppColors.labelColor)
            // The staked amount uses the same grouped two-decimal format as the balance card.
            Text("₹" + String.format("%,.2f", amount), color = AppColors.valueColor, fontWeight = FontWeight.Bold)
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Wallet Balance", color = AppColors.labelColor)
            // This is the balance passed in when the card was built, and it does not update
            // afterwards.
            Text("₹" + String.format("%,.2f", balance), color = AppColors.valueColor, fontWeight = FontWeight.Bold)
        }
        Row(Modifier.fillMaxWidth().padding(24.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Close calls onDismiss; both buttons take equal width.
            OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text("Close") }
            // Bet Again calls onConfirm to start the next bet.
            Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
            ) { Text("Bet Again", color = AppColors.OnButton) }
        }
    }
}

/** Label of a quick amount chip. */
@Composable
fun QuickAmountChipContent(text: String) {
    // fillMaxWidth together with centred text keeps the label centred across the chip's weighted
    // width.
    Text(
        text,
        modifier = Modifier.padding(vertical = 10.dp).fillMaxWidth(),
        color = AppColors.textPrimary,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
    )
}
