/*
 * Re-runs a session button composable with the arguments of its first call and serves as the
 * restart callback when Compose recomposes that scope. Kind 0 targets SessionToggleButton and any
 * other kind targets SessionButton. Both receive the same label, selected, enabled, click and
 * modifier values.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeInputLambda implements Function2 {
    public final int kind;
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Changed flags from the original call, reused on each restart.
     */
    public final int changedFlags;

    public RecomposeInputLambda(String str, boolean z, boolean z2, Function0 function0, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.label = str;
        this.selected = z;
        this.enabled = z2;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 asks Compose to recompose the button instead of skipping it.
                // updateChangedFlags adjusts the saved per-argument bits before they are passed
                // again, and the incoming int is ignored.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BetScreenComponents2Kt.SessionToggleButton(this.label, this.selected, this.enabled, this.onClick, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SpMotorBetScreenKtKt.SessionButton(this.label, this.selected, this.enabled, this.onClick, this.modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
