package wallet

import balance.BalanceUpdater
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The shared wallet balance in the terms the bet screens' collectors fold into their state. */
object WalletRepository {
    /** Balance, the message of a failed wallet fetch (null when none failed), and whether the balance is still unknown. */
    data class WalletState(
        @JvmField val balance: Double = 0.0,
        @JvmField val message: String? = null,
        @JvmField val isLoading: Boolean = false,
    )

    /** Every balance the updater learns; loading until a first balance has come in. */
    fun states(updater: BalanceUpdater): Flow<WalletState> =
        updater.walletState.map { WalletState(it.balance, null, it.lastUpdatedTime == 0L) }
}
