/*
 * Fetches fund requests and replaces the screen state's request list with them. A failed fetch
 * keeps the previous list.
 */
package app.ui.funds

import app.network.ApiFailure
import app.network.ApiResultSuccess
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update

class MethodListSync(private val model: FundsViewModel) {
    suspend fun run() {
        when (val result = model.appRepository.fetchRequests()) {
            is ApiResultSuccess -> model.uiState.update { it.copy(fundRequests = result.data) }
            is ApiFailure -> Unit
        }
    }
}
