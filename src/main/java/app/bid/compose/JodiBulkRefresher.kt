package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import wallet.WalletRepository

/**
 * Background job of the jodi bulk form (its view model, JodiBulkSubmitTask): keeps the wallet balance of the form
 * current, folding every balance the app learns into the state through [JodiBulkCollector].
 * [completion] is the slot Java passes as null.
 */
class JodiBulkRefresher(
    private val viewModel: JodiBulkViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        WalletRepository.states(viewModel.balanceUpdater).collect(JodiBulkCollector(viewModel) as FlowCollector<WalletRepository.WalletState>)
    }
}
