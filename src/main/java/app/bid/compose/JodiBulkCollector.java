/*
 * Applies each wallet state emission to the jodi bulk view model. It reads the current state,
 * makes a copy in which only the balance and a readiness flag are replaced and every other field
 * is carried over, stores the copy, and then asks the view model to recalculate. No value is
 * returned except Unit.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkState;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import wallet.WalletRepository;

public final class JodiBulkCollector implements FlowCollector {
    public final JodiBulkViewModel viewModel;

    public JodiBulkCollector(JodiBulkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final WalletRepository.WalletState walletState = (WalletRepository.WalletState) value;
        final JodiBulkViewModel viewModel2 = viewModel;
        final JodiBulkState currentState = viewModel2.currentState();
        final double balance = walletState.balance;
        final boolean isLoading = walletState.isLoading;
        // The flag after balance is the inverse of isLoading. It is true only once the wallet has
        // finished loading, and it turns false again on any emission that reports loading.
        viewModel2.updateState(currentState.copy(currentState.getMarketId(), currentState.getTitle(), currentState.getAmount(), currentState.getJodiInput(), currentState.getSelectedJodis(), currentState.getAddedJodis(), currentState.getTotalBid(), currentState.getMessage(), currentState.getCanBetClose(), currentState.getBettingAllowed(), currentState.getMinBet(), currentState.getMaxBet(), balance, !isLoading, currentState.getError(), currentState.getUiState()));
        // Recalculate runs after updateState so that totals and checks computed from the state see
        // the balance just written.
        viewModel2.recalculate();
        return Unit.INSTANCE;
    }
}
