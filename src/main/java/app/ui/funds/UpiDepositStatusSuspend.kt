/*
 * Submits a UPI deposit to the repository and maps the reply onto the funds UI state. Loading is
 * set first. A successful reply saves any returned balance, triggers a wallet refresh and marks
 * the deposit successful while clearing the typed amount. A reply with success false shows its own
 * message. A failed call shows a fixed message saying the status is unclear.
 */
package app.ui.funds

import balance.BalanceUpdater
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import app.network.ApiResult

suspend fun upiDepositStatusSuspend(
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
                // When the reply carries no balance, the local save is skipped but the wallet
                // refresh still runs.
                res.newBalance?.let { bal ->
                    BalanceUpdater.saveBalance(viewModel.balanceStore, bal.toDouble())
                }
                viewModel.refreshWallet()
                viewModel.uiState.update {
                    // No depositMessage is set here, so copy keeps whatever value it already held.
                    it.copy(
                        isLoading = false, depositAmount = "", isDepositSuccess = true,
                        lastDepositAmount = amount, lastDepositMethod = null,
                        depositStatus = "SUCCESS",
                    )
                }
            } else {
                viewModel.uiState.update { it.copy(isLoading = false, errorMessage = res.message) }
            }
        }
        is ApiResult.Failure -> {
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = "Payment status unclear. Contact support if amount was deducted.",
                )
            }
        }
    }
}
