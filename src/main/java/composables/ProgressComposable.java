/*
 * Restart lambda that reruns ProgressIndicator with its saved total and count, the supplied
 * Composer, and the saved change mask with its lowest bit set to force the rerun.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Progress composable.
 */
public final class ProgressComposable implements Function2 {

    public final int $total;
    public final double $count;
    public final int $changed;

    /**
     * The constructor takes count before total, while invoke passes total first, so the arguments
     * map by name, not by position.
     */
    public ProgressComposable(double count, int total, int changed) {
        this.$total = total;
        this.$count = count;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        ((Integer) arg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        WinRecordComposables.ProgressIndicator(this.$total, this.$count, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
