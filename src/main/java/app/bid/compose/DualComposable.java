/*
 * Deferred bottom bar for a sangam bet screen. Variant 0 draws the full sangam bar and any other
 * value draws the half sangam bar. Both receive the same bet count, total points, enabled flag and
 * action callback.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class DualComposable implements Function2 {
    public final int variant;
    public final int betCount;
    public final int totalPoints;
    public final boolean enabled;
    public final Function0 onAction;
    public final int changed;

    /**
     * Variant is the last constructor argument even though it is the first field, and the change
     * mask comes just before it.
     */
    public DualComposable(int betCount, int totalPoints, boolean enabled, Function0 onAction, int changed, int variant) {
        this.variant = variant;
        this.betCount = betCount;
        this.totalPoints = totalPoints;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched; 1, negative values and every other value take the half sangam branch.
        switch (variant) {
            case 0:
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                // Both branches set bit 0 of the stored mask in the same way before passing it
                // through updateChangedFlags.
                int number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FullSangamBetScreenKt.FullSangamBottomBar(this.betCount, this.totalPoints, this.enabled, this.onAction, composer, number);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                int number2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HalfSangamBetScreenKtKt.HalfSangamBottomBar(this.betCount, this.totalPoints, this.enabled, this.onAction, composer2, number2);
                return Unit.INSTANCE;
        }
    }
}
