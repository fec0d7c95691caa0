/*
 * Restarts one of two bet-success dialogs when Compose recomposes its scope. It stores the
 * arguments of the last call and its change mask. On invoke it calls the jackpot or the starline
 * success dialog again with those same values, so one class serves both screens.
 */
package jackpot.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.starline.bet.StarlineBetComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ForwardingComposable implements Function2 {
    public final int $$changed;
    public final double $confirmAmount;
    public final double $noticeAmount;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;
    // Selects which success dialog is recomposed.
    public final int variant;

    /**
     * The parameters are the two amounts, the two callbacks, the caller's change mask and, last,
     * the variant.
     */
    public ForwardingComposable(double d, double d2, Function0 function0, Function0 function02, int i, int i2) {
        this.variant = i2;
        this.$confirmAmount = d;
        this.$noticeAmount = d2;
        this.$onConfirm = function0;
        this.$onDismiss = function02;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 reruns the jackpot dialog. Every other value, including negatives, reruns the
        // starline dialog.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit of the stored mask marks the call as forced, so the
                // dialog recomposes instead of skipping because its arguments are unchanged.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                JackpotBetComposablesKt.BetSuccessDialog(this.$confirmAmount, this.$noticeAmount, this.$onConfirm, this.$onDismiss, composer, iUpdateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                StarlineBetComposables.StarlineBetSuccessDialog(this.$confirmAmount, this.$noticeAmount, this.$onConfirm, this.$onDismiss, composer2, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
