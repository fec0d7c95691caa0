/*
 * Click handler that asks the DP motor view model to refresh with no arguments. Both variants run
 * the same call, so the variant value makes no difference to the result. Returning `Unit` lets it
 * serve as a Kotlin `() -> Unit`.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DpMotorRefreshAction implements Function0 {
    public final int variant;
    public final DpMotorViewModel viewModel;

    public DpMotorRefreshAction(DpMotorViewModel dpMotorViewModel, int i10) {
        this.variant = i10;
        this.viewModel = dpMotorViewModel;
    }

    @Override
    public final Object invoke() {
        // Both branches call `refresh()`, so any variant, in range or not, gives the same result.
        switch (this.variant) {
            case 0:
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
