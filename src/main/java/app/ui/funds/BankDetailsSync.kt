/*
 * Fetches the user's bank details from the app repository and copies them into the funds screen
 * state in one update. A failed call or a null payload leaves the state unchanged.
 */
package app.ui.funds

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

class BankDetailsSync(private val model: FundsViewModel) {
    suspend fun run() {
        // Each null field becomes an empty string, so these five state values are never null after
        // a sync.
        when (val result = model.appRepository.fetchBankDetails()) {
            is ApiResultSuccess -> result.data?.let { details ->
                model.uiState.update { it.copy(
                    accountHolderName = details.accountHolderName.orEmpty(),
                    accountNumber = details.accountNumber.orEmpty(),
                    bankName = details.bankName.orEmpty(),
                    ifscCode = details.ifscCode.orEmpty(),
                    upiId = details.upiId.orEmpty()
                ) }
            }
            is ApiFailure -> Unit
        }
    }
}
