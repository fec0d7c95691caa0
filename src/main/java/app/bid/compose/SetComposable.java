/*
 * Deferred call to BidComponents.BidSummary with a set of selected entries and their total, run
 * with the composer the runtime passes in.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bid.compose.BidComponents;
import kotlin.Unit;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class SetComposable implements Function2 {
    /**
     * Held by reference, so if the set is changed after construction, the next call shows those
     * changes.
     */
    public final Set selected;
    public final double total;
    public final int changed;

    public SetComposable(Set selected, double total, int changed) {
        this.selected = selected;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        int number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BidComponents.BidSummary(this.selected, this.total, composer, number);
        return Unit.INSTANCE;
    }
}
