/*
 * Submits a UPI deposit and reflects the result in the funds UI state. Loading is set before the
 * call. On a successful reply, any returned balance is saved, the wallet is refreshed, the typed
 * amount is cleared and the server's message is kept as the deposit message. A reply with success
 * false shows its message. A failed call is logged and shows the failure message, or a generic
 * network error if that message is null.
 */
package app.ui.funds

import android.util.Log
import balance.BalanceUpdater
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import app.network.ApiResult

suspend fun upiDepositSuspend(
    viewModel: FundsViewModel,
    amount: Double,
    txnId: String,
    upiId: String,
    reference: String,
) {
    viewModel.uiState.update { it.copy(isLoading = true) }
    // A blank admin UPI id is sent as null
    val adminUpi = viewModel.uiState.value.adminUpiId?.ifBlank { null }
    when (val apiResult = viewModel.repository.upiDeposit(
        amount = amount, txnId = txnId, upiId = upiId,
        reference = reference, adminUpiId = adminUpi,
    )) {
        is ApiResult.Success -> {
            val res = apiResult.data
            if (res.success) {
                // A missing balance skips the local save, and refreshWallet below still runs.
                res.newBalance?.let { bal ->
                    BalanceUpdater.saveBalance(viewModel.balanceStore, bal.toDouble())
                }
                viewModel.refreshWallet()
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false, depositAmount = "", isDepositSuccess = true,
                        lastDepositAmount = amount, lastDepositMethod = null,
                        depositStatus = "SUCCESS", depositMessage = res.message,
                    )
                }
            } else {
                viewModel.uiState.update { it.copy(isLoading = false, errorMessage = res.message) }
            }
        }
        is ApiResult.Failure -> {
            // Logs the raw message, which may be null, before the user-facing fallback is chosen.
            Log.e("FundsViewModel", "upiDeposit API error: ${apiResult.message}")
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = apiResult.message ?: "Network error. Please try again.",
                )
            }
        }
    }
}
