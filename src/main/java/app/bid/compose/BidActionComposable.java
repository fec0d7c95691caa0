/*
 * Lets the Compose runtime call BidComponents.BidActionButtons later. The count, enabled flag and
 * two callbacks are captured at construction and passed with whatever composer the runtime hands
 * in.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bid.compose.BidComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class BidActionComposable implements Function2 {
    public final int count;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onClear;
    public final int changed;

    public BidActionComposable(int count, boolean enabled, Function0 onConfirm, Function0 onClear, int changed) {
        this.count = count;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onClear = onClear;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // Sets bit 0 of the stored change mask and passes it through updateChangedFlags before the
        // call, so the buttons run as a forced recomposition and are not skipped.
        int number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BidComponents.BidActionButtons(this.count, this.enabled, this.onConfirm, this.onClear, composer, number);
        return Unit.INSTANCE;
    }
}
