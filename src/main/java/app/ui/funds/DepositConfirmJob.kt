/*
 * Confirms a deposit with the server, always sending status SUCCESS, then maps the returned
 * finalStatus onto the UI state. A failed call only clears loading and sets its message. Every
 * finalStatus branch clears the payment order, URL and transaction id.
 */
package app.ui.funds

import com.dorvatec.sattamatka.data.remote.dto.DepositConfirmResponse
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.network.ApiFailure
import app.network.ApiResultSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.depositConfirmJob(orderId: String, transactionId: String) {
    _uiState.update { it.copy(isLoading = true) }
    val result = repository.confirmDeposit(orderId, transactionId, status = "SUCCESS")
    if (result !is ApiResultSuccess) {
        if (result is ApiFailure) _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
        return
    }
    val response = result.data as DepositConfirmResponse
    // PENDING clears depositAmount and falls back to a default message. Any other value, such as
    // FAILED or an unknown string, keeps the entered amount.
    when (response.finalStatus) {
        "SUCCESS" -> {
            // A null updatedBalance skips the balance update but is still treated as success.
            response.updatedBalance?.let { balanceUpdater.update(it.toDouble()) }
            onDepositSubmitted()
            _uiState.update { it.copy(isLoading = false, depositAmount = "", isDepositSuccess = true, paymentOrderId = null, paymentStatus = "SUCCESS", paymentMessage = response.message, paymentUrl = null, paymentTransactionId = null) }
        }
        "PENDING" -> _uiState.update { it.copy(isLoading = false, depositAmount = "", paymentOrderId = null, paymentStatus = "PENDING", paymentMessage = response.message ?: "Payment submitted for verification", paymentUrl = null, paymentTransactionId = null) }
        else -> _uiState.update { it.copy(isLoading = false, paymentOrderId = null, paymentStatus = "FAILED", paymentMessage = response.message, paymentUrl = null, paymentTransactionId = null) }
    }
}
