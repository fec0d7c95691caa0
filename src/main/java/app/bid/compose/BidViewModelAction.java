/*
 * Click handler that forwards a fixed string to a bid view model, choosing the view model call by
 * caseIndex.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BidViewModelAction implements Function0 {
    public final int caseIndex;
    public final BidViewModel viewModel;
    public final String value;

    /**
     * Arguments arrive in a different order from the fields: the view model, then the value, then
     * the case index.
     */
    public BidViewModelAction(BidViewModel viewModel, String str, int i) {
        this.caseIndex = i;
        this.viewModel = viewModel;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls select; 1 and every other index, negative ones included, call toggle.
        switch (caseIndex) {
            case 0:
                this.viewModel.select(this.value);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.toggle(this.value);
                return Unit.INSTANCE;
            default:
                this.viewModel.toggle(this.value);
                return Unit.INSTANCE;
        }
    }
}
