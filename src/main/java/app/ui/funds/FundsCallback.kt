/*
 * Routes callbacks from the funds screen into FundsViewModel, with the behaviour picked by the
 * integer selector fixed at construction. Most selectors cast the argument to String and write it
 * into a form field or state value; any selector not listed casts it to Boolean for the deposit
 * mode. Selectors 6 and 7 take an ActivityResult from an external payment app. Selector 6 gathers
 * UPI response fields, turns them into a PaymentStatus, and then either launches confirmation or
 * verification in the view model's scope, or sets an error and clears the pending deposit.
 * Selector 7 handles a PayU result the same way, with fewer fields.
 */
package app.ui.funds

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.util.PaymentResponseParser
import app.util.PaymentStatus
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FundsCallback(
    val viewModel: FundsViewModel,
    val selector: Int
) : (Any?) -> Any? {
    /**
     * The argument's expected type depends on the selector, and a null or mismatched argument
     * makes the cast throw. Every path that does not throw returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Selector 0 writes straight into detailsNameError rather than going through
            // updateField like selectors 1 to 5.
            0 -> { val v = p1 as String; viewModel.state.update { it.copy(detailsNameError = v) } }
            1 -> viewModel.updateField("holder", p1 as String)
            2 -> viewModel.updateField("accNum", p1 as String)
            3 -> viewModel.updateField("bank", p1 as String)
            4 -> viewModel.updateField("ifsc", p1 as String)
            5 -> viewModel.updateField("upi", p1 as String)
            6 -> {
                val result = p1 as ActivityResult
                val state = viewModel.state
                val txnRef = state.value.pendingUpiTxnRef
                // The result can only be tied to a deposit through the stored transaction
                // reference and amount. If either is missing, only an error is set and the pending
                // fields are left untouched.
                if (txnRef == null) {
                    state.update {
                        it.copy(depositError = "No pending transaction found")
                    }
                    return Unit
                }
                val amount = state.value.pendingDepositAmount
                if (amount == null) {
                    state.update {
                        it.copy(depositError = "No pending amount found")
                    }
                    return Unit
                }
                val depositMethod = state.value.lastDepositMethod
                val params = mutableMapOf<String, String>()
                // Every extra is flattened to a string, and a null value becomes an empty string,
                // so one map holds all returned keys whatever their original types.
                result.data?.extras?.keySet()?.forEach { key ->
                    val value = result.data?.extras?.get(key)?.toString() ?: ""
                    params[key] = value
                }
                // Query parameters are stored under a "uri_" prefix, so a query parameter with the
                // same name as an extra is kept as a separate entry.
                result.data?.data?.queryParameterNames?.forEach { name ->
                    val value = result.data?.data?.getQueryParameter(name) ?: ""
                    params["uri_$name"] = value
                }
                val status = PaymentResponseParser.extract(params, "status", "Status", "STATUS")
                val txnId = PaymentResponseParser.extract(
                    params, "txnId", "txnid", "TXNID", "TxnId"
                )
                val referenceId = PaymentResponseParser.extract(
                    params, "ApprovalRefNo", "approvalrefno", "APPROVALREFNO", "approvalRefNo"
                )
                PaymentResponseParser.extract(
                    params, "txnRef", "txnref", "TXNREF", "tr"
                )
                val responseCode = PaymentResponseParser.extract(
                    params, "responseCode", "responsecode", "RESPONSECODE", "ResponseCode"
                )
                // The raw URI is read again under the plain names Status/status and txnId/txnid.
                // These values are used only when the extracted status or id is null.
                val queryStatus = result.data?.data?.getQueryParameter("Status")
                    ?: result.data?.data?.getQueryParameter("status")
                val queryTxnId = result.data?.data?.getQueryParameter("txnId")
                    ?: result.data?.data?.getQueryParameter("txnid")
                val resultStatus = status ?: queryStatus
                val resultTxnId = txnId ?: queryTxnId
                // A null or blank status becomes null, which skips all four status sets. Otherwise
                // it is lowercased and trimmed, so " SUCCESS " is matched as "success".
                val lowerStatus = if (!resultStatus.isNullOrBlank()) resultStatus.lowercase().trim() else null
                // An unrecognised status falls through to the response code, then to the result code
                val paymentStatus = when {
                    lowerStatus != null && lowerStatus in PaymentResponseParser.successStatuses -> PaymentStatus.SUCCESS
                    lowerStatus != null && lowerStatus in PaymentResponseParser.failureStatuses -> PaymentStatus.FAILURE
                    lowerStatus != null && lowerStatus in PaymentResponseParser.cancelledStatuses -> PaymentStatus.CANCELLED
                    lowerStatus != null && lowerStatus in PaymentResponseParser.submittedStatuses -> PaymentStatus.SUBMITTED
                    // A success response code counts only when no status matched. It is trimmed
                    // before the lookup.
                    !responseCode.isNullOrBlank() &&
                        responseCode.trim() in PaymentResponseParser.successResponseCodes -> PaymentStatus.SUCCESS
                    // -1 and 0 are Android's RESULT_OK and RESULT_CANCELED. An OK return with no
                    // recognised status or success code is treated as pending, not as success.
                    result.resultCode == -1 -> PaymentStatus.PENDING
                    result.resultCode == 0 -> PaymentStatus.CANCELLED
                    else -> PaymentStatus.UNKNOWN
                }
                // The approval reference number, when present, replaces the transaction id
                val verificationId = referenceId ?: resultTxnId
                when (paymentStatus) {
                    // On success, confirmUpiDeposit runs in the view model's scope, so it is
                    // cancelled along with the view model. The pending fields are not cleared
                    // here.
                    PaymentStatus.SUCCESS -> viewModel.viewModelScope.launch {
                        confirmUpiDeposit(viewModel, amount, txnRef, verificationId, depositMethod)
                    }
                    // A failure also resets the deposit dialog values, which a cancellation leaves
                    // as they were.
                    PaymentStatus.FAILURE -> {
                        state.update {
                            it.copy(
                                depositError = "Payment failed. Please try again.",
                                depositDataDialogValue1 = "",
                                depositDataDialogValue2 = null,
                                pendingUpiTxnRef = null,
                                pendingDepositAmount = null
                            )
                        }
                    }
                    PaymentStatus.CANCELLED -> {
                        state.update {
                            it.copy(
                                depositError = "Payment cancelled",
                                pendingUpiTxnRef = null,
                                pendingDepositAmount = null
                            )
                        }
                    }
                    PaymentStatus.SUBMITTED, PaymentStatus.PENDING -> {
                        // A submitted or pending payment can only be checked with an id. For
                        // example, with no approval reference but a transaction id of "T1", "T1"
                        // is passed to verifyUpiDepositStatus.
                        if (verificationId != null) {
                            viewModel.viewModelScope.launch {
                                verifyUpiDepositStatus(viewModel, amount, txnRef, verificationId, depositMethod)
                            }
                        } else {
                            state.update {
                                it.copy(
                                    depositError = "Payment status unclear. Contact support if amount was deducted.",
                                    pendingUpiTxnRef = null,
                                    pendingDepositAmount = null
                                )
                            }
                        }
                    }
                    PaymentStatus.UNKNOWN -> {
                        // The log tag names the view model, not this class.
                        android.util.Log.w(
                            "FundsViewModel",
                            "UPI returned UNKNOWN status"
                        )
                        state.update {
                            it.copy(
                                depositError = "Payment status unclear. Contact support if amount was deducted.",
                                pendingUpiTxnRef = null,
                                pendingDepositAmount = null
                            )
                        }
                    }
                }
            }
            7 -> {
                val result = p1 as ActivityResult
                val data = result.data
                val status = data?.getStringExtra("status")
                val txnId = data?.getStringExtra("txn_id")
                val payuId = data?.getStringExtra("mihpayid")
                val state = viewModel.state
                // Selector 7 reads the PayU extras directly. Without txn_id nothing can be
                // completed, so it stops with only an error set.
                if (txnId.isNullOrBlank()) {
                    state.update {
                        it.copy(depositError = "Payment reference missing")
                    }
                    return Unit
                }
                // The status is lowercased before matching, so both "Success" and "SUCCESS"
                // complete with "SUCCESS". A null status falls to the else branch. No branch here
                // clears the pending fields.
                when (status?.lowercase()) {
                    "success" -> viewModel.viewModelScope.launch {
                        completePayuDeposit(
                            viewModel, txnId, "SUCCESS", payuId
                        )
                    }
                    "failed", "failure" -> viewModel.viewModelScope.launch {
                        completePayuDeposit(
                            viewModel, txnId, "FAILURE", payuId
                        )
                    }
                    "cancel", "cancelled" -> {
                        state.update {
                            it.copy(depositError = "Payment cancelled")
                        }
                    }
                    else -> {
                        state.update {
                            it.copy(
                                depositError = "Payment status unclear. Contact support if amount was deducted."
                            )
                        }
                    }
                }
            }
            8 -> {
                // Non-digits are stripped and only the last six digits are kept. For example, "UTR
                // 1234-5678-9012" becomes "789012". The invalid flag is reset on every edit.
                var utrNumberDigit = (p1 as String).filter { it.isDigit() }
                utrNumberDigit = utrNumberDigit.takeLast(6)
                viewModel.state.update {
                    it.copy(
                        depositDataDialogValue1 = utrNumberDigit,
                        depositDataDialogValue1Invalid = false
                    )
                }
            }
            9 -> viewModel.updateAmount(p1 as String)
            10 -> viewModel.updateAmount(p1 as String)
            // The withdraw dialog value is stored as typed, with none of the digit filtering that
            // selector 8 applies.
            11 -> {
                val v = p1 as String
                viewModel.state.update {
                    it.copy(
                        withdrawDataDialogValue1 = v
                    )
                }
            }
            12 -> viewModel.updateReference(p1 as String)
            else -> viewModel.setDepositMode(p1 as Boolean)
        }
        return Unit
    }
}
