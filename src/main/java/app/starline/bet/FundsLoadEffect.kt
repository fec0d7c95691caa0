package app.starline.bet

import app.network.ApiResult
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the wallet balance and stores it in the shared balance holder, which the view model
 * mirrors into the games state. A failed fetch keeps the last known balance.
 */
class FundsLoadEffect(private val model: StarlineViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = model.starlineRepository.getWalletBalance()
        if (result is ApiResult.Success) model.walletManager.updateBalance(result.data)
    }
}
