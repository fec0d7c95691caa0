/*
 * Deferred call to BidComponents.BidInputRow. It stores a label, a change callback, a row index,
 * an enabled flag and a minimum and maximum, and replays them with whatever composer the runtime
 * passes in. Each call sets the lowest bit of the same stored change mask.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bid.compose.BidComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ColumnComposable implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final int rowIndex;
    public final boolean enabled;
    public final int minValue;
    public final int maxValue;
    public final int changed;

    public ColumnComposable(String label, Function1 onValueChange, int rowIndex, boolean enabled, int minValue, int maxValue, int changed) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.rowIndex = rowIndex;
        this.enabled = enabled;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument above was only cast and checked for null; its value is not used,
        // and only the composer matters for the call.
        Composer composer = (Composer) obj;
        // updateChangedFlags adjusts the per-parameter bits of the mask for this repeat call,
        // after bit 0 has been set to force it.
        int number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BidComponents.BidInputRow(
                this.label,
                this.onValueChange,
                this.rowIndex,
                this.enabled,
                this.minValue,
                this.maxValue,
                composer,
                number
        );
        return Unit.INSTANCE;
    }
}
