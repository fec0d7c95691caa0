/*
 * Restarts one of three list-driven composables when its recompose scope is invalidated, passing
 * the stored list and change mask back into the chosen function. The same list field serves all
 * three targets.
 */
package jackpot.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.starline.bet.ServerTimeHolder;
import kotlin.Unit;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeScreenKt;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListForwardingComposable implements Function2 {
    // Selects which list composable is recomposed.
    public final int variant;
    public final List $activeSessions;
    public final int $$changed;

    /**
     * The arguments are the list, the caller's change mask and the variant, in that order.
     */
    public ListForwardingComposable(List list, int i, int i2) {
        this.variant = i2;
        this.$activeSessions = list;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 reruns the jodi rate chip, variant 1 the notice content state, and any other
        // value the server-time list.
        switch (i) {
            case 0:
                // OR-ing in 1 sets the force bit, so the target recomposes even when the list
                // reference is unchanged.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                JackpotDashboardKtKt.JodiRateChip(this.$activeSessions, composer, iUpdateChangedFlags);
                break;
            case 1:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NoticeScreenKt.ContentState(this.$activeSessions, composer, iUpdateChangedFlags2);
                break;
            default:
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ServerTimeHolder.ServerTimeList(this.$activeSessions, composer, iUpdateChangedFlags3);
                break;
        }
        return Unit.INSTANCE;
    }
}
