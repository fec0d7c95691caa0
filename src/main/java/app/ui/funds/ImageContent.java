/*
 * Records a label, two longs, an ImageVector and two flag words from a DepositScreenKt.StatusBadge
 * call, and repeats that call with the Composer handed to invoke.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

public final class ImageContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    /**
     * Passed as the second argument to StatusBadge, with background third; neither is read here.
     */
    public final long tint;
    public final long background;
    public final ImageVector icon;
    public final int changedFlags;
    public final int extraFlags;

    public ImageContent(String label, long tint, long background, ImageVector icon, int changedFlags, int extraFlags) {
        this.label = label;
        this.tint = tint;
        this.background = background;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // Only changedFlags gets the lowest bit set and goes through updateChangedFlags;
        // extraFlags is passed on untouched.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String label = this.label;
        ImageVector icon = this.icon;
        int extraFlags = this.extraFlags;
        DepositScreenKt.StatusBadge(label, this.tint, this.background, icon, (Composer) obj, updateChangedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
