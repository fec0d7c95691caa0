package com.dorvatec.sattamatka.ui.wallet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle observer registered by the main content: kind 0 syncs the wallet balance whenever the
 * owner resumes (app start and every return to the foreground).
 */
class WalletSyncObserver(
    private val viewModel: WalletSyncViewModel,
    private val kind: Int,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (kind == 0) viewModel.sync()
    }
}
