package com.dorvatec.sattamatka.ui.wallet

import androidx.lifecycle.ViewModel
import balance.BalanceUpdater
import com.dorvatec.sattamatka.domain.model.WalletState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * Gives screens the shared wallet balance. It fetches nothing itself: whoever learns a new balance
 * stores it in the [BalanceUpdater], and every screen collecting [walletState] follows.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    balanceUpdater: BalanceUpdater,
) : ViewModel() {

    val walletState: StateFlow<WalletState> = balanceUpdater.walletState
}
