/*
 * Replays either AppTopBar or WithdrawSuccessDialog after a Compose restart; both take a double
 * amount, a String and two Function0 actions. The two constructors share parameter types but
 * differ in order, and that order picks the kind. Amount first gives kind 1, the dialog; text
 * first gives kind 0, the top bar.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.funds.WithdrawScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Kind 0 re-invokes the top bar, kind 1 the withdraw success dialog.
public final class ValueActionLambda implements Function2 {
    public final int kind;
    /**
     * The top bar receives amount as its last argument and the dialog as its first; the same field
     * serves both kinds.
     */
    public final double amount;
    public final String text;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public ValueActionLambda(double amount, String text, Function0 firstAction, Function0 secondAction, int changed) {
        this.kind = 1;
        this.amount = amount;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The runtime's integer is unboxed only to null-check it; the stored flags with
                // bit 1 set are forwarded instead.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String text = this.text;
                Function0 firstAction = this.firstAction;
                Function0 secondAction = this.secondAction;
                NavigationComponentsKt.AppTopBar(text, firstAction, secondAction, this.amount, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached for kind 1, the only other value the constructors set.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WithdrawScreenKt.WithdrawSuccessDialog(this.amount, this.text, this.firstAction, this.secondAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ValueActionLambda(String text, Function0 firstAction, Function0 secondAction, double amount, int changed) {
        this.kind = 0;
        this.text = text;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.amount = amount;
        this.changed = changed;
    }
}
