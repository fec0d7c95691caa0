/*
 * Verifies a PayU payment with the repository and turns the returned status into UI state. SUCCESS
 * saves any new balance, refreshes the wallet and marks the deposit done with PayU as the method.
 * PENDING records a pending status and clears the input without flagging success. Any other
 * status, or a failed call, shows an error with a fallback message. Loading is set before the call
 * and cleared on every branch.
 */
package app.ui.funds

import balance.BalanceUpdater
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import app.network.ApiResult

suspend fun verifyPaymentSuspend(
    viewModel: FundsViewModel,
    txnId: String,
    orderId: String,
    payuHash: String,
) {
    viewModel.uiState.update { it.copy(isLoading = true) }
    when (val apiResult = viewModel.repository.verifyPayUPayment(txnId, orderId, payuHash, null)) {
        is ApiResult.Success -> {
            val data = apiResult.data
            // Status is matched against exact, case-sensitive strings, so a lower-case "success"
            // falls into the error branch.
            when (data.status) {
                "SUCCESS" -> {
                    data.newBalance?.let { bal ->
                        BalanceUpdater.saveBalance(viewModel.balanceStore, bal.toDouble())
                    }
                    viewModel.refreshWallet()
                    viewModel.uiState.update {
                        it.copy(
                            isLoading = false,
                            depositAmount = "",
                            isDepositSuccess = true,
                            // The credited amount is read from the typed amount before the input is cleared
                            lastDepositAmount = viewModel.uiState.value.depositAmount.toDoubleOrNull(),
                            lastDepositMethod = "PayU", depositStatus = "SUCCESS",
                            depositMessage = data.message ?: "Payment successful!",
                        )
                    }
                }
                "PENDING" -> {
                    // isDepositSuccess and lastDepositAmount are left as they were, and only the
                    // status, message and input change.
                    viewModel.uiState.update {
                        it.copy(
                            depositStatus = "PENDING",
                            depositMessage = data.message ?: "Payment is being verified. Please wait.",
                            isLoading = false, depositAmount = "",
                        )
                    }
                }
                else -> {
                    viewModel.uiState.update {
                        it.copy(isLoading = false, errorMessage = data.message ?: "Payment failed")
                    }
                }
            }
        }
        is ApiResult.Failure -> {
            // This path covers a call that did not return data, as opposed to a reply whose status
            // is not SUCCESS or PENDING.
            viewModel.uiState.update {
                it.copy(isLoading = false, errorMessage = apiResult.message ?: "Verification failed. Contact support.")
            }
        }
    }
}
