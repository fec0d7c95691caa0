/*
 * Validates the typed deposit amount, records a pending UPI payment in the view model's mutable
 * state and then hands a payment intent to the launcher. Each failed check writes an error into
 * state and returns before any payment details are stored.
 */
package app.ui.funds

import android.util.Log
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

internal suspend fun launchUpiIntent(
    viewModel: FundsViewModel,
    upiId: String,
    payeeName: String,
    packageName: String?,
    upiIntentLauncher: IntentLauncher,
    context: android.content.Context
) {
    val state = viewModel.mutableUiState
    // Empty or non-numeric text such as "" or "abc" yields null and stops with the invalid amount
    // error.
    val amount = state.value.depositAmount.toDoubleOrNull()
    
    if (amount == null) {
        state.update { it.copy(error = "Invalid amount") }
        return
    }

    // Validate amount against limits before opening payment app
    if (amount < state.value.minDeposit) {
        state.update { it.copy(error = "Minimum deposit is ₹${state.value.minDeposit.toInt()}") }
        return
    }
    if (amount > state.value.maxDeposit) {
        state.update { it.copy(error = "Maximum deposit is ₹${state.value.maxDeposit.toInt()}") }
        return
    }

    // Generate transaction ID using helper
    val txnId = UpiPaymentHelper.generateTxnId()

    // Store the pending payment details in state
    val paymentMethodKey = FundsViewModel.resolvePaymentMethodKey(state.value.selectedDepositMethod, packageName)
    // The transaction ID, method key and amount are stored before the intent is built. They are
    // reset to null only if building fails; a failed launch leaves them in place.
    state.update {
        it.copy(
            upiTransactionId = txnId,
            selectedUpiPaymentMethod = paymentMethodKey,
            pendingDepositAmount = amount
        )
    }

    // Build UPI intent using helper
    val intentResult = UpiPaymentHelper.buildUpiIntent(
        amount = amount,
        upiId = upiId,
        payeeName = payeeName,
        txnId = txnId,
        packageName = packageName
    )

    intentResult.onFailure { e ->
        Log.e("FundsViewModel", "Failed to build UPI intent: ${e.message}")
        state.update {
            it.copy(
                error = "Payment setup failed. Please try again.",
                upiTransactionId = null,
                pendingDepositAmount = null
            )
        }
        return
    }

    val upiIntent = intentResult.getOrNull() ?: return

    // Launch UPI app
    try {
        // If launching throws, a second attempt uses the view model's fallback intent, which is
        // built only from upiId and payeeName. If that also throws, a toast is shown.
        upiIntentLauncher.launch(upiIntent)
    } catch (_: Exception) {
        // Fallback intent built by the view model
        try {
            val fallbackIntent = viewModel.buildFallbackUpiIntent(upiId, payeeName)
            upiIntentLauncher.launch(fallbackIntent)
        } catch (_: Exception) {
            android.widget.Toast.makeText(context, "No UPI app found", android.widget.Toast.LENGTH_LONG).show()
        }
    }
}
