package app.home.screen

import app.network.ApiResult
import com.dorvatec.sattamatka.domain.model.MarketListResult
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel
import domain.MarketRepository

/** Today's results come with the market list: each market carries its open and close result. */
internal suspend fun MarketRepository.fetchResults(): ApiResult<MarketListResult> = fetchMarkets()

/** The server's IST time, which the backend sends with the market list. */
internal class ServerTimeSource(private val repository: MarketRepository) {
    suspend fun fetch(): ApiResult<String> = when (val result = repository.fetchMarkets()) {
        is ApiResult.Success -> ApiResult.Success(result.data.serverTimeIST)
        is ApiResult.Failure -> result
    }
}

/** The balance last stored in the shared wallet state. */
internal class WalletSource(private val viewModel: HomeViewModel) {
    fun fetch(): Double = viewModel.walletManager.walletState.value.balance
}

internal val HomeViewModel.serverTimeSource: ServerTimeSource get() = ServerTimeSource(repository)

internal val HomeViewModel.walletSource: WalletSource get() = WalletSource(this)
