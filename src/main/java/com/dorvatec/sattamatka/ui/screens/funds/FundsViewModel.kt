package com.dorvatec.sattamatka.ui.screens.funds

import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppRepository
import app.repository.FetchWalletUseCase
import app.repository.WithdrawRepository
import app.ui.funds.BankDetailsSync
import app.ui.funds.FundsAction
import app.ui.funds.FundsCallback
import app.ui.funds.FundsRefreshCoroutine
import app.ui.funds.FundsRefreshCoroutine2
import app.ui.funds.FundsResetCoroutine
import app.ui.funds.FundsUiState
import app.ui.funds.MethodListSync
import app.ui.funds.PaymentConfigSync
import app.ui.funds.UpiPaymentHelper
import app.ui.funds.WalletBalanceLoad
import app.ui.funds.WithdrawTimingLoad
import app.ui.funds.depositConfirmJob
import app.ui.funds.depositRequestJob
import balance.BalanceUpdater
import com.dorvatec.sattamatka.domain.model.DepositMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View model of the funds hub, deposit, withdraw and bank details screens. The work itself is done
 * by the funds jobs in app.ui.funds (FundsAction, FundsCallback, the sync and load classes and the
 * deposit and withdraw suspend functions), which read and write [uiState] directly.
 */
@HiltViewModel
class FundsViewModel @Inject constructor(
    val appRepository: AppRepository,
    val walletRepository: FetchWalletUseCase,
    val balanceUpdater: BalanceUpdater,
    val withdrawRepository: WithdrawRepository,
) : ViewModel() {

    @JvmField
    val uiState = MutableStateFlow(FundsUiState())

    // The jobs were written against these other names of the same state and dependencies.
    val _uiState: MutableStateFlow<FundsUiState> get() = uiState
    val state: MutableStateFlow<FundsUiState> get() = uiState
    val mutableUiState: MutableStateFlow<FundsUiState> get() = uiState
    val uiStateFlow: MutableStateFlow<FundsUiState> get() = uiState
    val repository: AppRepository get() = appRepository
    val fetchWallet: FetchWalletUseCase get() = walletRepository
    val balanceStore: BalanceUpdater get() = balanceUpdater
    val balanceCache: BalanceUpdater get() = balanceUpdater

    init {
        launchJob(FundsRefreshCoroutine(this, null))
    }

    // ─── Loading ─────────────────────────────────────────────────────────────

    /** Pull-to-refresh: raises the spinner, reloads everything and lowers it when all loads end. */
    @JvmOverloads
    fun refresh(force: Boolean = false) {
        FundsAction(this, 5).invoke()
        viewModelScope.launch {
            loadAll(force)
            setRefreshing(false)
        }
    }

    fun setRefreshing(refreshing: Boolean) {
        uiState.update { it.copy(isRefreshing = refreshing) }
    }

    /** Loads payment config, bank details, the request log, the wallet and the withdraw timing. */
    fun loadData() {
        viewModelScope.launch { loadAll(false) }
    }

    /** Back to a fresh state, so nothing stale stays on screen if the next load fails. */
    fun resetState() {
        uiState.value = FundsUiState()
    }

    /** Resets the screen state and loads it again, timing included. */
    fun reload() = launchJob(FundsResetCoroutine(this, null))

    fun loadFunds() = launchJob(FundsRefreshCoroutine2(this, null))

    fun refreshData() {
        viewModelScope.launch {
            WalletBalanceLoad(this@FundsViewModel).run()
            MethodListSync(this@FundsViewModel).run()
        }
    }

    fun refreshWallet() {
        viewModelScope.launch { WalletBalanceLoad(this@FundsViewModel).run() }
    }

    /** Fetches the balance, shares it with the other screens, then reloads the funds wallet. */
    fun fetchWallet() = FundsAction(this, 4).invoke()

    fun fetchDepositMethods() {
        viewModelScope.launch { PaymentConfigSync(this@FundsViewModel).run() }
    }

    fun fetchWithdrawTiming() = loadWithdrawTiming(true)

    fun loadWithdrawTiming(forceRefresh: Boolean) {
        viewModelScope.launch { loadTiming(forceRefresh) }
    }

    private suspend fun loadAll(force: Boolean) {
        PaymentConfigSync(this).run()
        BankDetailsSync(this).run()
        MethodListSync(this).run()
        WalletBalanceLoad(this).run()
        loadTiming(force)
    }

    private suspend fun loadTiming(forceRefresh: Boolean) {
        WithdrawTimingLoad(this, forceRefresh).run()
        // The banner states its block reason and the minimum from the loaded timing and limits.
        uiState.update {
            it.copy(withdrawTiming = it.withdrawTiming.copy(
                minimumWithdrawal = it.minWithdraw,
                blockReason = it.withdrawTiming.userMessage.ifBlank { null },
            ))
        }
    }

    // ─── Deposit ─────────────────────────────────────────────────────────────

    fun updateDepositAmount(value: String) = FundsCallback(this, 9).invoke(value)

    fun updateAmount(value: String) {
        // Only digits and a decimal point reach the amount, so it stays parseable.
        uiState.update { it.copy(depositAmount = value.filter { c -> c.isDigit() || c == '.' }) }
    }

    fun updateDepositUtr(value: String) = FundsCallback(this, 12).invoke(value)

    fun updateReference(value: String) {
        uiState.update { it.copy(depositUtr = value.trim()) }
    }

    fun updateSenderUpiId(value: String) {
        uiState.update { it.copy(senderUpiId = value.trim()) }
    }

    fun updateAutoUpiVerify(enabled: Boolean) = FundsCallback(this, 13).invoke(enabled)

    fun setDepositMode(autoVerify: Boolean) {
        uiState.update { it.copy(autoUpiVerify = autoVerify) }
    }

    /** Manual UPI or bank transfer: the entered UTR is the reference of the deposit request. */
    fun submitManualDeposit(method: DepositMethod?) {
        val state = uiState.value
        val amount = state.depositAmount.toDoubleOrNull()
        val error = when {
            amount == null -> "Enter a valid amount"
            amount < state.minDeposit -> "Minimum deposit is ₹${state.minDeposit.toInt()}"
            amount > state.maxDeposit -> "Maximum deposit is ₹${state.maxDeposit.toInt()}"
            state.depositUtr.isBlank() -> "Enter the UTR / reference of your payment"
            else -> null
        }
        if (error != null || amount == null) {
            uiState.update { it.copy(errorMessage = error) }
            return
        }
        uiState.update { it.copy(lastDepositMethod = method?.displayName ?: method?.type ?: "UPI") }
        viewModelScope.launch {
            depositRequestJob(amount, state.depositUtr, state.senderUpiId, method?.paymentMode ?: "MANUAL_UPI")
        }
    }

    /**
     * Records the deposit as pending under a new transaction reference and returns the upi:// link
     * that pays it, or null (with an error shown) when the amount is invalid or the request fails.
     */
    suspend fun createUpiDeposit(upiId: String, payeeName: String): String? {
        val state = uiState.value
        val amount = state.depositAmount.toDoubleOrNull()
        val error = when {
            amount == null -> "Invalid amount"
            amount < state.minDeposit -> "Minimum deposit is ₹${state.minDeposit.toInt()}"
            amount > state.maxDeposit -> "Maximum deposit is ₹${state.maxDeposit.toInt()}"
            upiId.isBlank() -> "No UPI id to pay to"
            else -> null
        }
        if (error != null || amount == null) {
            uiState.update { it.copy(errorMessage = error) }
            return null
        }
        val txnRef = UpiPaymentHelper.generateTxnId()
        uiState.update { it.copy(isLoading = true) }
        return when (val result = appRepository.requestDeposit(amount, txnRef, upiId, "UPI")) {
            is app.network.ApiResult.Success -> {
                uiState.update {
                    it.copy(isLoading = false, pendingUpiTxnRef = txnRef, pendingDepositAmount = amount, lastDepositMethod = "UPI")
                }
                UpiPaymentHelper.buildUpiUri(amount, upiId, payeeName, txnRef).toString()
            }
            is app.network.ApiResult.Failure -> {
                uiState.update { it.copy(isLoading = false, errorMessage = result.message) }
                null
            }
        }
    }

    /** Reads the UPI app's answer; when its status stays unclear the UTR can be entered instead. */
    fun onUpiIntentResult(result: ActivityResult) {
        val txnRef = uiState.value.pendingUpiTxnRef
        val amount = uiState.value.pendingDepositAmount
        FundsCallback(this, 6).invoke(result)
        val unclear = uiState.value.depositError?.startsWith("Payment status unclear") == true
        if (unclear && txnRef != null && amount != null) {
            uiState.update {
                it.copy(showUtrInputForPending = true, pendingUpiTxnRef = txnRef, pendingDepositAmount = amount)
            }
        }
        showDepositError()
    }

    /** The plain link with only the payee, for UPI apps that refuse the full one. */
    fun buildFallbackUpiIntent(upiId: String, payeeName: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", upiId).appendQueryParameter("pn", payeeName)
            .appendQueryParameter("cu", "INR").build())

    fun createPayUOrder() = FundsAction(this, 2).invoke()

    fun onPayUResult(result: ActivityResult) {
        FundsCallback(this, 7).invoke(result)
        showDepositError()
    }

    fun clearPayU() {
        uiState.update { it.copy(payuOrderData = null) }
    }

    /** Confirms the pending deposit with the UTR the payer entered. */
    fun confirmPending(utr: String) {
        val txnRef = uiState.value.pendingUpiTxnRef ?: return
        viewModelScope.launch {
            depositConfirmJob(txnRef, utr.trim())
            uiState.update {
                it.copy(depositConfirmStatus = when (it.paymentStatus) {
                    "SUCCESS" -> "success"
                    "PENDING" -> "pending"
                    else -> "error"
                }, depositConfirmMessage = it.paymentMessage)
            }
        }
    }

    fun confirm() = confirmPending(uiState.value.depositUtr)

    fun dismissPending() {
        uiState.update {
            it.copy(showUtrInputForPending = false, pendingUpiTxnRef = null, pendingDepositAmount = null, depositConfirmStatus = null)
        }
    }

    fun resetDepositSuccess() {
        uiState.update { it.copy(isDepositSuccess = false, lastDepositAmount = null, lastDepositMethod = null, depositConfirmStatus = null) }
    }

    /** Called by the deposit jobs once the server has accepted a deposit. */
    fun onDepositSubmitted() {
        uiState.update { it.copy(depositUtr = "", senderUpiId = "") }
        refreshData()
    }

    fun setExpanded(expanded: Boolean) {
        uiState.update { it.copy(isExpanded = expanded) }
    }

    fun setAmount(amount: String) = updateAmount(amount)

    private fun showDepositError() {
        uiState.update { s -> s.depositError?.let { s.copy(errorMessage = it, depositError = null) } ?: s }
    }

    // ─── Withdraw ────────────────────────────────────────────────────────────

    fun setWithdrawAmount(value: String) {
        uiState.update { it.copy(withdrawAmount = value.filter { c -> c.isDigit() || c == '.' }) }
    }

    fun setWithdrawAmountAndClose(amount: Int) {
        uiState.update { it.copy(withdrawAmount = amount.toString(), showWithdrawSheet = false) }
    }

    fun setWithdrawMethod(method: String) {
        uiState.update { it.copy(selectedWithdrawMethod = method) }
    }

    fun setTermsAccepted(accepted: Boolean) {
        uiState.update { it.copy(isTermsAccepted = accepted) }
    }

    fun submitWithdrawRequest() = FundsAction(this, 6).invoke()

    fun resetWithdrawSuccess() {
        uiState.update { it.copy(isWithdrawSuccess = false) }
    }

    fun resetError() = clearError()

    fun clearError() {
        uiState.update { it.copy(errorMessage = null, depositError = null) }
    }

    fun clearMessage() = clearError()

    // ─── Bank details ────────────────────────────────────────────────────────

    fun updateField(field: String, value: String) {
        uiState.update {
            when (field) {
                "holder" -> it.copy(accountHolderName = value)
                "accNum" -> it.copy(accountNumber = value.filter { c -> c.isDigit() })
                "bank" -> it.copy(bankName = value)
                "ifsc" -> it.copy(ifscCode = value.uppercase().trim())
                "upi" -> it.copy(upiId = value.trim())
                else -> it
            }
        }
    }

    fun setBankDetailsSelectedOption(option: String) {
        uiState.update { it.copy(bankDetailsMode = option) }
    }

    fun setBankAccountHolderName(value: String) = FundsCallback(this, 1).invoke(value)

    fun setBankAccountNumber(value: String) = FundsCallback(this, 2).invoke(value)

    fun setBankName(value: String) = FundsCallback(this, 3).invoke(value)

    fun setBankIfscCode(value: String) = FundsCallback(this, 4).invoke(value)

    fun setBankUpiId(value: String) = FundsCallback(this, 5).invoke(value)

    fun setBankAccountType(value: String) {
        uiState.update { it.copy(bankAccountType = value) }
    }

    /** Saves the bank account and the UPI id together, as the server keeps one payout record. */
    fun saveBankDetails() = FundsAction(this, 0).invoke()

    fun saveBankDetailsWithImages() = saveBankDetails()

    fun saveUpiDetailsWithImages() = saveBankDetails()

    fun resetBankDetailsSaved() {
        uiState.update { it.copy(isBankDetailsSaved = false) }
    }

    private fun launchJob(job: Any) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = job as suspend CoroutineScope.() -> Unit)
    }

    companion object {
        /** The payment method key sent with a UPI deposit: the selected method, else the app's package. */
        @JvmStatic
        fun resolvePaymentMethodKey(selectedMethod: String?, packageName: String?): String = when {
            !selectedMethod.isNullOrBlank() -> selectedMethod
            packageName == null -> "UPI"
            packageName.contains("phonepe", ignoreCase = true) -> "UPI_PHONEPE"
            packageName.contains("paisa", ignoreCase = true) || packageName.contains("gpay", ignoreCase = true) -> "UPI_GPAY"
            packageName.contains("paytm", ignoreCase = true) -> "UPI_PAYTM"
            else -> "UPI"
        }
    }
}
