/*
 * Restart lambda for GradientBackground. It keeps the modifier, padding, alpha, brush and both
 * change masks from one call, and when Compose reruns the scope it calls GradientBackground again
 * with them and the supplied Composer.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class GradientComposable implements Function2 {
    public final Modifier $modifier;
    public final Dp $padding;
    public final float $alpha;
    public final Brush $brush;
    public final int $changed;
    public final int $changed1;

    public GradientComposable(Modifier modifier, Dp padding, float alpha, Brush brush, int changed, int changed1) {
        this.$modifier = modifier;
        this.$padding = padding;
        this.$alpha = alpha;
        this.$brush = brush;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        ((Integer) arg).getClass();
        // Only the first mask gets its lowest bit set, marking a forced rerun, and goes through
        // updateChangedFlags; the second mask is forwarded unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        WinRecordComposables.GradientBackground(
                this.$modifier, this.$padding, this.$alpha, this.$brush, composer, updateChangedFlags, this.$changed1
        );
        return Unit.INSTANCE;
    }
}
