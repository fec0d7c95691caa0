/*
 * Replays a DepositScreenKt.QuickAmountChip call with a captured int, an enabled flag and a click
 * callback, using the Composer passed to invoke.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class IntContent implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;

    /**
     * Constructor order differs from the call order: count, changedFlags, onClick, enabled.
     */
    public IntContent(int count, int changedFlags, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        DepositScreenKt.QuickAmountChip(this.count, this.enabled, this.onClick, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
