/*
 * Requests a PayU order for the amount and reports it through the view model's UI state. Loading
 * is set before the repository call and cleared on both outcomes, and order data is stored only on
 * success.
 */
package app.ui.funds

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import app.network.ApiResult

suspend fun createPayUOrderSuspend(viewModel: FundsViewModel, amount: Double) {
    viewModel.uiState.update { it.copy(isPayULoading = true, payuError = null) }
    when (val apiResult = viewModel.repository.createPayUOrder(amount, null)) {
        is ApiResult.Success -> {
            viewModel.uiState.update { it.copy(isPayULoading = false, payuOrderData = apiResult.data) }
        }
        is ApiResult.Failure -> {
            // A failure message fills both the general error field and the PayU-specific error
            // field.
            viewModel.uiState.update {
                it.copy(
                    errorMessage = apiResult.message,
                    isPayULoading = false, payuError = apiResult.message,
                )
            }
        }
    }
}
