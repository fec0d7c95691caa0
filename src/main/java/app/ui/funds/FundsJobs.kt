package app.ui.funds

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Saves the payout details (POST funds/bank-details) and marks them saved for the snackbar. */
internal class SaveBankDetails(
    private val viewModel: FundsViewModel,
    private val details: BankDetailsDto,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(isLoading = true) }
        when (val result = viewModel.appRepository.saveBankDetails(details)) {
            is ApiResultSuccess -> viewModel.uiState.update { it.copy(isLoading = false, isBankDetailsSaved = true) }
            is ApiFailure -> viewModel.uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }
}

/** A checkbox callback bound to the view model; kind 13 is the withdraw terms checkbox. */
internal class ClickableTextClickAction(
    private val viewModel: FundsViewModel,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (kind) {
            13 -> viewModel.setTermsAccepted(checked)
            else -> viewModel.setExpanded(checked)
        }
    }
}

/**
 * The UPI app reported success: the deposit is submitted under its transaction reference, with the
 * bank reference as UTR (empty when the app sent none) and the method paid with.
 */
internal suspend fun confirmUpiDeposit(
    viewModel: FundsViewModel,
    amount: Double,
    txnRef: String,
    verificationId: String?,
    depositMethod: String?,
) {
    upiDepositSuspend(viewModel, amount, txnRef, verificationId.orEmpty(), depositMethod ?: "UPI")
    viewModel.uiState.update { it.copy(pendingUpiTxnRef = null, pendingDepositAmount = null) }
}

/** The UPI app reported a submitted or pending payment with a reference: the server decides. */
internal suspend fun verifyUpiDepositStatus(
    viewModel: FundsViewModel,
    amount: Double,
    txnRef: String,
    verificationId: String,
    depositMethod: String?,
) {
    upiDepositStatusSuspend(viewModel, amount, txnRef, verificationId, depositMethod ?: "UPI")
    viewModel.uiState.update { it.copy(pendingUpiTxnRef = null, pendingDepositAmount = null) }
}

/** The PayU checkout ended with [status]; the server verifies the order and credits it. */
internal suspend fun completePayuDeposit(
    viewModel: FundsViewModel,
    txnId: String,
    status: String,
    payuId: String?,
) {
    verifyPaymentSuspend(viewModel, txnId, payuId.orEmpty(), status)
}
