/*
 * Fetches the app config and copies its payment settings into the funds screen state in a single
 * atomic update. These settings are deposit and withdraw limits, modes, method lists and the admin
 * UPI details. A failed fetch leaves every payment field as it was.
 */
package app.ui.funds

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

class PaymentConfigSync(private val model: FundsViewModel) {
    suspend fun run() {
        // All eleven values come from result.data.payment. upiId and upiName land in adminUpiId
        // and adminUpiName, separate from the upiId field that the bank details sync fills.
        when (val result = model.appRepository.fetchAppConfig()) {
            is ApiResultSuccess -> model.uiState.update { state ->
                state.copy(
                    minDeposit = result.data.payment.minDeposit,
                    maxDeposit = result.data.payment.maxDeposit,
                    minWithdraw = result.data.payment.minWithdraw,
                    maxWithdraw = result.data.payment.maxWithdraw,
                    withdrawDailyLimit = result.data.payment.withdrawDailyLimit,
                    depositMode = result.data.payment.depositMode,
                    autoUpiVerify = result.data.payment.autoUpiVerify,
                    withdrawMethods = result.data.payment.withdrawMethods,
                    depositMethods = result.data.payment.depositMethods,
                    adminUpiId = result.data.payment.upiId,
                    adminUpiName = result.data.payment.upiName
                )
            }
            is ApiFailure -> Unit
        }
    }
}
