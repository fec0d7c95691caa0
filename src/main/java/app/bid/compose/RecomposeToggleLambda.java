/*
 * Restart callback that calls HalfSangamInfoBanner again with the captured visibility flag. It
 * sets bit 0 of the saved changed flags, so the banner recomposes instead of being skipped.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeToggleLambda implements Function2 {
    public final boolean visible;
    public final int changedFlags;

    public RecomposeToggleLambda(boolean z, int i) {
        this.visible = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HalfSangamBetScreenKtKt.HalfSangamInfoBanner(this.visible, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
