/*
 * Replays one of six composables, each taking a current string value and a one-argument callback,
 * after Compose restarts their scope. Kind 0 calls AppBottomBar, 1 SpMotorPointsInput, 2
 * PaymentMethodToggle, and 3, 4 and every other value call the three StarlineBetComposables
 * selectors. Every branch passes the same stored value and callback and differs only in its
 * target.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.starline.bet.StarlineBetComposables;
import app.ui.funds.BankDetailsScreenKt;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// Kind selects which value-and-callback composable is re-invoked on recomposition.
public final class RouteLambda implements Function2 {
    public final int kind;
    public final String value;
    public final Function1 callback;
    /**
     * Changed flags of the original call; each branch passes changed | 1 through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * Argument order differs from field order: flags and kind come first, then the value and its
     * callback.
     */
    public RouteLambda(int changed, int kind, String value, Function1 callback) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The runtime's integer is unboxed and dropped, so a null argument throws
        // NullPointerException before any branch runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                NavigationComponentsKt.AppBottomBar(this.value, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpMotorBetScreenKtKt.SpMotorPointsInput(this.value, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BankDetailsScreenKt.PaymentMethodToggle(this.value, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StarlineBetComposables.SingleDigitDropdown(this.value, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StarlineBetComposables.TriplePannaDropdown(this.value, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Kind 5 and any unexpected kind end here, rendering BetTypeSelector.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StarlineBetComposables.BetTypeSelector(this.value, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
