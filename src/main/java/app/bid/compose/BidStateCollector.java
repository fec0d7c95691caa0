/*
 * Receives wallet state emissions and writes the balance, message and loading flag into the bid
 * view model's state flow. The copied state goes through BidViewModel.recalculate before it is
 * stored, so derived values reflect the new balance.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidUiState;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import wallet.WalletRepository;

public final class BidStateCollector implements FlowCollector {
    public final BidViewModel viewModel;

    public BidStateCollector(BidViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        WalletRepository.WalletState walletState = (WalletRepository.WalletState) value;
        MutableStateFlow mutableStateFlow = viewModel.state;
        Object current;
        // Compare-and-set loop: it reads the current state, builds a copied and recalculated value
        // from it, and retries if another writer replaced the state in the meantime. Without the
        // retry, a concurrent update could be overwritten by a stale copy.
        do {
            current = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(current, BidViewModel.recalculate(BidUiState.copy((BidUiState) current, null, 0L, null, null, false, false, false, null, null, null, null, null, null, 0.0d, 0.0d, null, null, null, null, walletState.balance, walletState.message, walletState.isLoading, null, 4718591))));
        return Unit.INSTANCE;
    }
}
