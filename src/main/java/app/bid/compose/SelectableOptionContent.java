/*
 * Restart lambdas for four session-selector composables that share one signature: a label, two
 * booleans, a `Function1` callback and changed flags. Compose keeps the lambda and calls it to
 * recompose a scope. The chosen branch calls the same composable again with the stored arguments.
 * Variant 0 calls `SessionSelectorRow`, 1 calls `BetSessionSelector.sessionSelector` and 2 calls
 * `DpMotorBetScreenKt.SessionSelectorDp`. Variant 3 and any other value call
 * `SpMotorSessionSelector`. The flags reach each selector in the same positions, so one set of
 * fields serves all four.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableOptionContent implements Function2 {
    public final int variant;
    public final String label;
    /**
     * Passed as the second argument of each selector. What it controls is set by the selector.
     */
    public final boolean firstFlag;
    /**
     * Passed third, right after `firstFlag`, in every branch.
     */
    public final boolean secondFlag;
    public final Function1 callback;
    /**
     * The caller's changed flags, passed back on restart with the force bit added.
     */
    public final int changed;

    /**
     * The variant is the last argument, after the changed flags.
     */
    public SelectableOptionContent(String str, boolean z10, boolean z11, Function1 function1, int i10, int i11) {
        this.variant = i11;
        this.label = str;
        this.firstFlag = z10;
        this.secondFlag = z11;
        this.callback = function1;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing in 1 forces the selector to recompose. `updateChangedFlags` then adapts
                // the flags for a restart call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetScreenComponents2Kt.SessionSelectorRow(this.label, this.firstFlag, this.secondFlag, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetSessionSelector.sessionSelector(this.label, this.firstFlag, this.secondFlag, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DpMotorBetScreenKt.SessionSelectorDp(this.label, this.firstFlag, this.secondFlag, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 to 2, including negatives, calls the SP motor selector.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpMotorBetScreenKtKt.SpMotorSessionSelector(this.label, this.firstFlag, this.secondFlag, this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
