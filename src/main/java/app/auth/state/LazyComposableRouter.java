/*
 * Restart lambda shared by two composables whose parameters line up as two objects followed by two
 * booleans. Variant 0 re-runs a primary button with a String label and a no-argument callback. Any
 * other variant re-runs chart content with a list and a LazyListState.
 */
package app.auth.state;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.funds.FundsComponents;

import java.util.List;

import chartscreen.ChartScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyComposableRouter implements Function2 {
    public final int $variant;
    /**
     * Typed as Object so both targets fit. The cast in invoke must match what was stored for the
     * variant, or it throws ClassCastException.
     */
    public final Object $primary;
    public final Object $secondary;
    /**
     * The two booleans are passed by position as the third and fourth arguments of whichever
     * target runs.
     */
    public final boolean $primaryFlag;
    public final boolean $secondaryFlag;
    public final int $$changed;

    public LazyComposableRouter(Object primary, Object secondary, boolean primaryFlag, boolean secondaryFlag, int changed, int variant) {
        this.$variant = variant;
        this.$primary = primary;
        this.$secondary = secondary;
        this.$primaryFlag = primaryFlag;
        this.$secondaryFlag = secondaryFlag;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Only 0 is an explicit case; every other value, including negatives, runs the chart
        // branch.
        switch (this.$variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Forces the restarted call through the lowest bit and normalises the remaining
                // change bits. The default branch repeats this step.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FundsComponents.PrimaryButton((String) this.$primary, (Function0) this.$secondary, this.$primaryFlag, this.$secondaryFlag, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ChartScreenKt.ChartContent((List) this.$primary, (LazyListState) this.$secondary, this.$primaryFlag, this.$secondaryFlag, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
