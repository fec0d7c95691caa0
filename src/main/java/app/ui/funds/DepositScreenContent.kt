/*
 * Builds the scrollable deposit screen: a wallet balance card, the amount input, and then either a
 * payment-method flow or a manual deposit form. Every value shown is read from the `FundsUiState`
 * held in `state`. Edits go to `viewModel` callbacks, while the chosen method id is written into
 * the caller's `selectedMethodId`. The caller passes in the resolved `activeMethod`, and its
 * payment mode decides what submit does. For `"UPI_INTENT"` (and whenever no method is active),
 * submit opens an external app through an `ACTION_VIEW` intent. Any other mode hands the method to
 * the view model and starts `initiateDeposit` in the caller's `scope`.
 */
package app.ui.funds

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import app.ui.funds.IntentLauncher
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun DepositScreenContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    state: State<FundsUiState>,
    viewModel: FundsViewModel,
    clipboard: ClipboardManager,
    activeMethod: DepositMethod?,
    context: Context,
    scope: CoroutineScope,
    launcher: IntentLauncher,
    selectedMethodId: MutableState<String>,
) {
    // Reading through the `by` delegate makes this composable recompose whenever the state value
    // changes.
    val uiState by state
    val hasConfiguredMethods = uiState.depositMethods.isNotEmpty()
    // The method section is shown once any method or an admin UPI id is configured
    val showMethods = hasConfiguredMethods || uiState.adminUpiId.isNotEmpty()

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WalletBalanceCard(balance = uiState.walletBalance)

        Spacer(modifier = Modifier.height(16.dp))

        AmountInputSection(
            depositAmount = uiState.depositAmount,
            onAmountChange = viewModel::onDepositAmountChange,
            minDeposit = uiState.minDeposit,
            maxDeposit = uiState.maxDeposit,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(24.dp))

        if (showMethods) {
            PaymentMethodSection(
                methods = uiState.depositMethods,
                selectedMethod = selectedMethodId.value,
                onMethodSelect = { selectedMethodId.value = it },
                adminUpiId = uiState.adminUpiId,
                adminUpiName = uiState.adminUpiName,
                autoUpiVerify = uiState.autoUpiVerify,
                clipboard = clipboard,
                hasConfiguredMethods = hasConfiguredMethods,
                modifier = Modifier.padding(horizontal = 16.dp)
            )

            // The active method's own auto-verify flag wins; the screen-wide
            // `uiState.autoUpiVerify` is used only when no method is active.
            InfoBanner(
                autoUpiVerify = activeMethod?.autoUpiVerify ?: uiState.autoUpiVerify,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)
            )

            // When no method is active the mode falls back to `"UPI_INTENT"`, the same default the
            // submit handler uses below.
            val activePaymentMode = activeMethod?.paymentMode ?: "UPI_INTENT"
            // `== true` turns a null method or a false flag into false, so a missing method counts
            // as not auto-verified.
            val activeManualVerify = activeMethod?.autoUpiVerify == true
            // The reference field is needed for bank transfers in every case, but for manual UPI
            // only when auto-verify is off. For example, `"MANUAL_UPI"` with `autoUpiVerify =
            // true` hides it, and the same mode with false shows it.
            val showUtrField = activePaymentMode == "MANUAL_BANK" ||
                (activePaymentMode == "MANUAL_UPI" && !activeManualVerify)

            if (showUtrField && activeMethod != null) {
                UtrInputField(
                    utrValue = uiState.depositTxnRef,
                    onUtrChange = viewModel::onDepositTxnRefChange,
                    paymentMode = activePaymentMode,
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            SubmitButton(uiState = uiState,
                selectedMethod = activeMethod,
                hasConfiguredMethods = hasConfiguredMethods,
                onSubmit = { amount, upiId, payeeName ->
                    val method = activeMethod
                    when (method?.paymentMode ?: "UPI_INTENT") {
                        "UPI_INTENT" -> {
                            // `upiId`, `payeeName` and `amount` come from `SubmitButton`, not from
                            // `uiState`, so the URL reflects whatever values that button passes
                            // in.
                            val upiUrl = buildUpiUrl(
                                upiId = upiId,
                                payeeName = payeeName,
                                amount = amount
                            )
                            // `startActivity` throws `ActivityNotFoundException` when nothing on
                            // the device can open the URL; catching it keeps the tap from crashing
                            // the screen.
                            try {
                                context.startActivity(
                                    android.content.Intent(
                                        android.content.Intent.ACTION_VIEW, upiUrl
                                    )
                                )
                            } catch (e: android.content.ActivityNotFoundException) {
                                // No installed app handles UPI links; the screen stays as it is.
                            }
                        }

                        else -> {
                            // This branch is reached only with a non-null method, because a null
                            // method maps to `"UPI_INTENT"`. The method is handed to the view
                            // model before the deposit is started.
                            viewModel.onDepositMethodSelected(method)
                            // The coroutine runs in the caller's scope, so it is cancelled
                            // together with that scope.
                            scope.launch { viewModel.initiateDeposit() }
                        }
                    }
                },
                onDepositSuccess = viewModel::refreshAfterDeposit,
                onVisibility = viewModel::onVisibilityChange,
                modifier = Modifier.padding(horizontal = 16.dp))
        } else {
            // Shown only when the method list is empty and the admin UPI id is blank. The amount,
            // reference and UPI id are all kept in the view model and submitted through
            // `submitManualDeposit`.
            ManualDepositSection(
                depositTxnRef = uiState.depositTxnRef,
                onTxnRefChange = viewModel::onDepositTxnRefChange,
                depositUpiId = uiState.depositUpiId,
                onUpiIdChange = viewModel::onDepositUpiIdChange,
                depositAmount = uiState.depositAmount,
                minDeposit = uiState.minDeposit,
                maxDeposit = uiState.maxDeposit,
                isLoading = uiState.isLoading,
                onSubmit = viewModel::submitManualDeposit,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }

        Spacer(modifier = Modifier.height(32.dp))
    }
}
