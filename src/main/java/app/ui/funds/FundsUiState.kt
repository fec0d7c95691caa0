/*
 * Holds the funds screen's whole state as one immutable value: wallet balances, deposit and
 * withdraw limits, the allowed methods, deposit and withdraw form input, PayU order data, bank
 * details and the list of fund requests. The state changes by building a new value with `copy`,
 * never by changing fields in place. The `withSelectedDepositMethodId` extension is one such step:
 * it replaces only the selected deposit method id and carries every other field over unchanged, so
 * passing null clears that selection and nothing else. Amounts the user types, such as
 * `depositAmount` and `withdrawAmount`, are kept as raw text, while limits, balances and the last
 * completed amounts are `Double` values.
 */
package app.ui.funds

import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.domain.model.DepositMethod

/**
 * Every property has a default, so `FundsUiState()` is a complete starting state with no loading,
 * a zero balance, empty lists, blank text fields and null results. Its limits are preset: deposits
 * from 100.0 to 20,000.0, withdrawals from 100.0 to 50,000.0, and 100,000.0 per day. The deposit
 * mode starts as "MANUAL" and the bank details mode as "Bank". Because this is a data class,
 * equality compares every property, so two states with the same values are equal.
 */
data class FundsUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val walletBalance: Double = 0.0,
    val logoutTrigger: Boolean = false,

    val minDeposit: Double = 100.0,
    val maxDeposit: Double = 20_000.0,
    val minWithdraw: Double = 100.0,
    val maxWithdraw: Double = 50_000.0,
    val withdrawDailyLimit: Double = 100_000.0,
    val depositMode: String = "MANUAL",
    val autoUpiVerify: Boolean = false,
    val withdrawMethods: List<String> = emptyList(),
    val depositMethods: List<DepositMethod> = emptyList(),
    val adminUpiId: String = "",
    val adminUpiName: String = "",

    val depositAmount: String = "",
    val selectedDepositMethod: String? = null,
    val selectedDepositMethodId: Long? = null,
    val depositTxnRef: String = "",
    val depositUpiId: String = "",
    val isDepositSuccess: Boolean = false,
    val lastDepositAmount: Double? = null,
    val lastDepositMethod: String? = null,
    val pendingUpiTxnRef: String? = null,
    val depositConfirmStatus: String? = null,
    val depositConfirmMessage: String? = null,
    val showUtrInputForPending: Boolean = false,
    val pendingDepositAmount: Double? = null,

    // PayU checkout state
    val payuOrderData: PayUCreateOrderResponse? = null,
    val isPayULoading: Boolean = false,
    val payuError: String? = null,

    val withdrawAmount: String = "",
    val selectedWithdrawMethod: String? = null,
    val isTermsAccepted: Boolean = false,
    val isWithdrawSuccess: Boolean = false,
    val lastWithdrawAmount: Double? = null,
    val lastWithdrawMethod: String? = null,
    val lastWithdrawRequestedAt: Long? = null,
    val withdrawTiming: WithdrawTimingState = WithdrawTimingState(),

    val accountHolderName: String = "",
    val accountNumber: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val upiId: String = "",
    val isBankDetailsSaved: Boolean = false,
    val bankDetailsMode: String = "Bank",
    val fundRequests: List<FundRequestItem> = emptyList(),

    // Deposit form inputs, the copy feedback and the results of the UPI, manual and gateway jobs
    val copiedField: String? = null,
    val depositUtr: String = "",
    val senderUpiId: String = "",
    val depositStatus: String? = null,
    val depositMessage: String? = null,
    val depositError: String? = null,
    val depositDataDialogValue1: String = "",
    val depositDataDialogValue2: String? = null,
    val depositDataDialogValue1Invalid: Boolean = false,
    val selectedUpiId: String? = null,
    val upiReferenceInput: String = "",
    val noteInput: String = "",
    val paymentOrderId: String? = null,
    val paymentStatus: String? = null,
    val paymentMessage: String? = null,
    val paymentUrl: String? = null,
    val paymentTransactionId: String? = null,
    val selectedMethod: String? = null,
    val depositConfirmTxnId: String? = null,
    val isDepositConfirming: Boolean = false,
    val error: String? = null,
    val upiTransactionId: String? = null,
    val selectedUpiPaymentMethod: String? = null,
    val isExpanded: Boolean = false,

    // Wallet balance as last fetched by the funds jobs
    val isSyncingBalance: Boolean = false,
    val availableBalance: Double = 0.0,
    val isLoadingWallet: Boolean = false,
    val walletError: String? = null,

    // Withdraw dialog input and bank details form extras
    val withdrawDataDialogValue1: String = "",
    val showWithdrawSheet: Boolean = false,
    val detailsNameError: String? = null,
    val bankAccountType: String = "",
)

/** The state with [id] as the selected deposit method; null clears the selection. */
fun FundsUiState.withSelectedDepositMethodId(id: Long?): FundsUiState = copy(selectedDepositMethodId = id)
