/*
 * Deferred bottom bar for the jodi bulk screen. It replays a count, an amount, an enabled flag, an
 * action callback and a label through JodiBulkBottomBar with the composer the runtime supplies.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class NumericComposable implements Function2 {
    public final int count;
    /**
     * Held as a double, so the bar receives fractional amounts as given.
     */
    public final double amount;
    public final boolean enabled;
    public final Function0 onAction;
    public final String label;
    public final int changed;

    public NumericComposable(int count, double amount, boolean enabled, Function0 onAction, String label, int changed) {
        this.count = count;
        this.amount = amount;
        this.enabled = enabled;
        this.onAction = onAction;
        this.label = label;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored mask before updateChangedFlags, as in the other deferred
        // calls in this package.
        int number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        JodiBulkBetScreenKt.JodiBulkBottomBar(
                this.count,
                this.amount,
                this.enabled,
                this.onAction,
                this.label,
                composer,
                number
        );
        return Unit.INSTANCE;
    }
}
