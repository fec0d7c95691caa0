/*
 * Keeps the arguments of one DepositScreenKt.DetailRow call (two strings, an enabled flag and a
 * click callback) so invoke can call DetailRow again with the Composer it receives.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ComponentContentLambda implements kotlin.jvm.functions.Function2 {
    public final String first;
    public final String second;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    /**
     * A second flag word, passed to DetailRow unchanged, unlike changedFlags.
     */
    public final int extraFlags;

    public ComponentContentLambda(String first, String second, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changedFlags, int extraFlags) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // Only changedFlags gets the lowest bit set and goes through updateChangedFlags. A null
        // second argument has already thrown on the line above.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        int extraFlags = this.extraFlags;
        DepositScreenKt.DetailRow(this.first, this.second, this.enabled, onClick, (Composer) obj, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
