/*
 * Restart lambda for the SpMotor bottom bar. It stores the bid count, total, enabled flag, submit
 * callback and original changed flags. Each time Compose calls it again with a Composer, it calls
 * SpMotorBottomBar with exactly those captured values.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BidTypeContentWrapper implements Function2 {

    public final int count;
    public final double total;
    public final boolean enabled;
    public final Function0 onSubmit;
    public final int changed;

    public BidTypeContentWrapper(int count, double total, boolean enabled, Function0 onSubmit, int changed) {
        this.count = count;
        this.total = total;
        this.enabled = enabled;
        this.onSubmit = onSubmit;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The int passed to invoke is ignored. The stored mask with bit 0 set is used instead, so
        // the bar is recomposed and not skipped.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt.SpMotorBottomBar(this.count, this.total, this.enabled, this.onSubmit, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
