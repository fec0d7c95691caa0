/*
 * Submits a manual deposit request. On success it resets the form inputs and records the amount
 * and chosen UPI id. On failure it clears loading and shows the error.
 */
package app.ui.funds

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.network.ApiFailure
import app.network.ApiResultSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.depositRequestJob(amount: Double, method: String, upiReference: String, note: String?) {
    _uiState.update { it.copy(isLoading = true) }
    when (val result = repository.requestDeposit(amount, method, upiReference, note)) {
        is ApiResultSuccess -> {
            onDepositSubmitted()
            _uiState.update {
                // depositUpiId reads _uiState.value, not the copy, so it keeps the UPI id from
                // before selectedUpiId is set to null.
                it.copy(isLoading = false, depositAmount = "", selectedUpiId = null, upiReferenceInput = "", noteInput = "", isDepositSuccess = true, lastDepositAmount = amount, depositUpiId = _uiState.value.selectedUpiId.orEmpty())
            }
        }
        is ApiFailure -> _uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
    }
}
