/*
 * Submits a withdrawal request after checking the repository's withdraw timing, and reflects the
 * outcome in the view model's mutable UI state. isLoading is set first and cleared by each of the
 * three outcomes. A timing refusal stops before submission, success refreshes data and closes the
 * withdraw sheet, and failure shows the server message.
 */
package app.ui.funds

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import app.network.ApiFailure
import app.network.ApiResultSuccess
import kotlinx.coroutines.flow.update

internal suspend fun SubmitWithdrawal(
    viewModel: FundsViewModel,
    method: String,
    amount: Double,
    reference: String?
) {
    val state = viewModel.mutableUiState
    state.update { it.copy(isLoading = true) }
    
    // Pre-validate timing before submitting
    val timingResult = viewModel.withdrawRepository.getWithdrawTiming(true)
    // Only a successful timing response saying requests are closed blocks submission; a failed
    // timing call falls through, and the withdrawal is still attempted.
    if (timingResult is ApiResultSuccess && !timingResult.value.canRequestNow) {
        // Show timing dialog instead of submitting
        state.update {
            it.copy(
                isLoading = false,
                errorMessage = timingResult.value.message,
                withdrawTiming = WithdrawTimingState(
                    timingDescription = timingResult.value.timingDescription,
                    errorMessage = timingResult.value.message
                )
            )
        }
        return
    }

    // Any method other than "BANK" sends only the state's upiId.
    val paymentDetails = when (method) {
        "BANK" -> mapOf(
            "accountNumber" to state.value.accountNumber,
            "ifsc" to state.value.ifscCode,
            "holderName" to state.value.accountHolderName
        )
        else -> mapOf("upiId" to state.value.upiId)
    }

    val result = viewModel.withdrawRepository.submitWithdrawal(amount, method, paymentDetails)
    when (result) {
        is ApiResultSuccess -> {
            viewModel.refreshData()
            state.update {
                it.copy(
                    isLoading = false,
                    withdrawAmount = "",
                    showWithdrawSheet = false,
                    isWithdrawSuccess = true,
                    lastWithdrawAmount = amount,
                    lastWithdrawMethod = reference,
                    lastWithdrawRequestedAt = System.currentTimeMillis()
                )
            }
        }
        is ApiFailure -> {
            // Timing or availability errors reload the withdraw timing
            val msg = result.message
            // The failure kind is inferred from case-insensitive substring checks on the message.
            // For example, "Withdrawals allowed between 10 and 18" counts as timing, so the timing
            // is reloaded before the message is shown.
            val isTiming = msg.contains("timing", ignoreCase = true)
                    || msg.contains("closed", ignoreCase = true)
                    || msg.contains("allowed between", ignoreCase = true)
            val isDisabled = msg.contains("disabled", ignoreCase = true)
                    || msg.contains("temporarily unavailable", ignoreCase = true)
            
            if (isTiming || isDisabled) {
                viewModel.loadWithdrawTiming(true)
            }
            
            state.update { it.copy(isLoading = false, errorMessage = result.message) }
        }
    }
}
