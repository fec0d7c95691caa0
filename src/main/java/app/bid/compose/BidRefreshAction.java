/*
 * Zero-argument callback that asks the captured bid view model to refresh and then returns Unit.
 * This lets UI code that expects a Kotlin Function0 trigger a reload.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BidRefreshAction implements Function0 {
    public final BidViewModel viewModel;

    public BidRefreshAction(BidViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.refresh();
        return Unit.INSTANCE;
    }
}
