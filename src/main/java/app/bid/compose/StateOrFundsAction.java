/*
 * No-argument action that applies a stored int in one of two ways, chosen by the constructor. Mode
 * 0 writes the boxed int into a MutableState. Mode 1 passes its decimal string to
 * FundsViewModel.setAmount. target holds either the MutableState or the FundsViewModel, and invoke
 * casts it by mode, so it must only be set through the matching constructor.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableState;

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateOrFundsAction implements Function0 {
    public final int value;
    public final Object target;
    public final int mode;

    public StateOrFundsAction(int i, MutableState mutableState) {
        this.mode = 0;
        this.value = i;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Integer valueOf = Integer.valueOf(this.value);
                MutableState mutableState = (MutableState) this.target;
                mutableState.setValue(valueOf);
                return Unit.INSTANCE;
            default:
                // The int is converted to its decimal text, so 500 is set as the amount "500".
                String valueOf2 = String.valueOf(this.value);
                FundsViewModel fundsViewModel = (FundsViewModel) this.target;
                fundsViewModel.setAmount(valueOf2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order is the reverse of the state constructor, which is what tells the two
     * constructors apart.
     */
    public StateOrFundsAction(FundsViewModel fundsViewModel, int i) {
        this.mode = 1;
        this.target = fundsViewModel;
        this.value = i;
    }
}
