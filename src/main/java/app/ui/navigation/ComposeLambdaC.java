/*
 * Recompose callback that calls one of four composables, each taking a text, a click callback and
 * a modifier, chosen by kind. The first constructor fixes kind at 0. The second takes kind as its
 * last argument and so serves kinds 1 and 2, plus any other value, which falls to the default
 * branch. invoke checks the Integer argument for null, sets bit 0 of the stored changed flags and
 * passes them on.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.selvotro.composables.SelvoTroScreenKt;
import app.selvotro.composables.TimeTableScreenKt;

import jackpot.ui.JackpotBetComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaC implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final int changedFlags;
    public ComposeLambdaC(Modifier m, String t, Function0 o, int c) {
        kind = 0;
        modifier = m;
        text = t;
        onClick = o;
        changedFlags = c;
    }
    /**
     * The fourth argument is the changed flags and the fifth is the kind; swapping them would
     * select a different branch.
     */
    public ComposeLambdaC(String str, Function0 function0, Modifier modifier, int changedFlags, int changedFlags2) {
        this.kind = changedFlags2;
        this.text = str;
        this.onClick = function0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        final Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final String text = this.text;
                final Function0 onClick = this.onClick;
                BetResultState.ActionMessage(this.modifier, text, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final String text = this.text;
                final Function0 onClick = this.onClick;
                SelvoTroScreenKt.ErrorState(this.modifier, text, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final String text = this.text;
                final Function0 onClick = this.onClick;
                // This target takes the text and callback before the modifier, unlike kinds 0 and
                // 1.
                TimeTableScreenKt.ErrorState(text, onClick, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function0 onClick = this.onClick;
                // Every kind other than 0, 1 and 2 ends here, with the same argument order as kind
                // 2.
                JackpotBetComposablesKt.QuickAmountChip(this.text, onClick, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
