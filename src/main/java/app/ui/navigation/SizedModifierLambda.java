/*
 * Replays a ShimmerBox call with its captured Modifier and float size after Compose restarts the
 * scope, refreshing the stored changed flags with the force bit set.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedModifierLambda implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final int changed;

    public SizedModifierLambda(Modifier modifier, float size, int changed) {
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The runtime's integer argument is cast only to null-check it; the flags passed on come
        // from changed.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        MarketSkeletonKt.ShimmerBox(this.modifier, this.size, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
