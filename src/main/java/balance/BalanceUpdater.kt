package balance

import com.dorvatec.sattamatka.domain.model.WalletState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The wallet balance shared by the view models: whoever learns a new balance from the server
 * (a bet, a deposit, a wallet fetch) stores it here, and every screen showing the balance
 * observes [walletState].
 */
@Singleton
class BalanceUpdater @Inject constructor() {

    private val _walletState = MutableStateFlow(WalletState())
    val walletState: StateFlow<WalletState> = _walletState.asStateFlow()

    fun updateBalance(balance: Double) {
        _walletState.update { it.copy(balance = balance, lastUpdatedTime = System.currentTimeMillis()) }
    }

    fun update(balance: Double) = updateBalance(balance)

    companion object {
        fun update(updater: BalanceUpdater, balance: Double) = updater.updateBalance(balance)

        fun saveBalance(updater: BalanceUpdater, balance: Double) = updater.updateBalance(balance)
    }
}
