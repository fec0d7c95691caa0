/*
 * Re-entry lambda that recomposes either the bank details screen or the deposit screen, using the
 * click callback and view model it captured.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FundsContentWrapper implements Function2 {
    public final int variant;
    public final int $$changed;
    public final Function0 $onClick;
    public final FundsViewModel $viewModel;

    /**
     * The third argument holds the change flags and the fourth chooses the screen: 0 gives bank
     * details, and any other value gives deposit.
     */
    public FundsContentWrapper(Function0 function0, FundsViewModel fundsViewModel, int i, int i2) {
        this.variant = i2;
        this.$onClick = function0;
        this.$viewModel = fundsViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0: {
                // OR-ing 1 into the captured flags, for example turning 4 into 5, makes the called
                // screen recompose instead of skipping.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                BankDetailsScreenKt.BankDetailsScreen(this.$onClick, this.$viewModel, composer, iUpdateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DepositScreenKt.DepositScreen(this.$onClick, this.$viewModel, composer, iUpdateChangedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
