/*
 * Saves a label, a one-argument callback, two doubles and a Modifier from a
 * DepositScreenKt.AmountInputSection call, and calls it again with the Composer passed to invoke.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class DoubleFieldContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final kotlin.jvm.functions.Function1 onClick;
    /**
     * valueA goes third and valueB fourth to AmountInputSection, the same order as the fields.
     */
    public final double valueA;
    public final double valueB;
    public final Modifier modifier;
    public final int changedFlags;

    public DoubleFieldContent(String label, kotlin.jvm.functions.Function1 onClick, double valueA, double valueB, Modifier modifier, int changedFlags) {
        this.label = label;
        this.onClick = onClick;
        this.valueA = valueA;
        this.valueB = valueB;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // The second argument is only checked for null above. The flags passed on are the stored
        // ones with the lowest bit set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        double valueB = this.valueB;
        Modifier modifier = this.modifier;
        DepositScreenKt.AmountInputSection(this.label, this.onClick, this.valueA, valueB, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
