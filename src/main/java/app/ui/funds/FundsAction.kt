/*
 * Turns one UI event, chosen by the integer kind, into work on the funds view model. The possible
 * actions are saving bank details, refreshing or syncing the wallet, setting the refreshing flag,
 * validating a deposit before starting a payment order, and validating a withdrawal before
 * submitting it. Validation failures are written into the shared uiState as an errorMessage
 * through compare-and-set retry loops. Accepted requests run as coroutines in the view model's
 * scope.
 */
package app.ui.funds

import androidx.lifecycle.viewModelScope
import app.navigation.AmountFormatter
import com.dorvatec.sattamatka.data.remote.dto.BankDetailsDto
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.launch

/**
 * Each instance is fixed to one action when it is built, and any kind outside 0 to 5 falls to the
 * withdrawal branch.
 */
internal class FundsAction(private val viewModel: FundsViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val state = viewModel.uiState.value
                // The DTO is a snapshot of the form fields at invocation time, so later edits to
                // the form never reach the launched save.
                val dto = BankDetailsDto(state.accountHolderName, state.accountNumber, state.ifscCode, state.bankName, state.upiId)
                viewModel.viewModelScope.launch(block = SaveBankDetails(viewModel, dto))
            }
            1 -> viewModel.refreshWallet()
            2 -> {
                val stateFlow = viewModel.uiState
                // Blank or non-numeric text such as "12a" parses to null and gets the generic
                // error rather than a range message.
                val amount = stateFlow.value.depositAmount.toDoubleOrNull()
                if (amount == null) {
                    // The loop retries until no other update replaced the state in between, so a
                    // concurrent change is not overwritten with a stale copy.
                    do {
                        val old = stateFlow.value
                    } while (!stateFlow.compareAndSet(old, old.copy(
                        errorMessage = "Enter a valid amount"
                    )))
                } else {
                    // Bounds are inclusive: with minDeposit 100, an entry of 100 passes and 99.5
                    // is rejected.
                    if (amount < stateFlow.value.minDeposit) {
                        do {
                            val old = stateFlow.value
                            // The limit is truncated to Int for the message, so a minimum of 99.9
                            // is shown as 99.
                            val minText = AmountFormatter.format(stateFlow.value.minDeposit.toInt(), "Minimum deposit is ₹")
                        } while (!stateFlow.compareAndSet(old, old.copy(
                            errorMessage = minText
                        )))
                    } else {
                        if (amount > stateFlow.value.maxDeposit) {
                            do {
                                val old = stateFlow.value
                                val maxText = AmountFormatter.format(stateFlow.value.maxDeposit.toInt(), "Maximum deposit is ₹")
                            } while (!stateFlow.compareAndSet(old, old.copy(
                                errorMessage = maxText
                            )))
                        } else {
                            // The launched order receives the already-parsed Double, not the text
                            // field, which may change afterward.
                            viewModel.viewModelScope.launch(block = { createPayUOrderSuspend(viewModel, amount) })
                        }
                    }
                }
            }
            3 -> viewModel.refreshWallet()
            4 -> {
                viewModel.viewModelScope.launch(block = { viewModel.balanceSyncJob() })
            }
            5 -> viewModel.setRefreshing(true)
            else -> {
                val stateFlow = viewModel.uiState
                val amount = stateFlow.value.withdrawAmount.toDoubleOrNull()
                if (amount == null) {
                    // A missing amount or method ends the action silently with no errorMessage,
                    // unlike the deposit branch.
                    return
                }
                val selected = stateFlow.value.selectedWithdrawMethod
                if (selected == null) {
                    return
                }
                // Matching ignores case because the text is uppercased first, so "Google Pay"
                // becomes "GOOGLE PAY" and maps to UPI_GPAY.
                val methodType = when (selected.uppercase()) {
                    "UPI_PHONEPE", "PHONEPE" -> "UPI_PHONEPE"
                    "UPI_GPAY", "GPAY", "GOOGLE PAY", "GOOGLEPAY" -> "UPI_GPAY"
                    "UPI_PAYTM", "PAYTM" -> "UPI_PAYTM"
                    "BANK" -> "BANK"
                    else -> null
                }
                if (methodType == null) {
                    do {
                        val old = stateFlow.value
                    } while (!stateFlow.compareAndSet(old, old.copy(
                        errorMessage = "Invalid withdraw method: $selected"
                    )))
                } else {
                    // The raw selected text is passed along with the normalized type.
                    viewModel.viewModelScope.launch(block = { SubmitWithdrawal(viewModel, methodType, amount, selected) })
                }
            }
        }
    }
}
