/*
 * Carries all eleven arguments of a DepositScreenKt.ManualDepositSection call and replays the call
 * with the Composer given to invoke. The arguments are two strings, each paired with a
 * one-argument callback, a hint, two doubles, an enabled flag, a click callback and a Modifier.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class FieldContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    /**
     * Forwarded right after label, just as onTextClick is forwarded right after text.
     */
    public final kotlin.jvm.functions.Function1 onLabelClick;
    public final String text;
    public final kotlin.jvm.functions.Function1 onTextClick;
    public final String hint;
    /**
     * Both doubles go to ManualDepositSection in field order, valueA before valueB.
     */
    public final double valueA;
    public final double valueB;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Modifier modifier;
    public final int changedFlags;

    public FieldContent(String label, kotlin.jvm.functions.Function1 onLabelClick, String text, kotlin.jvm.functions.Function1 onTextClick, String hint, double valueA, double valueB, boolean enabled, kotlin.jvm.functions.Function0 onClick, Modifier modifier, int changedFlags) {
        this.label = label;
        this.onLabelClick = onLabelClick;
        this.text = text;
        this.onTextClick = onTextClick;
        this.hint = hint;
        this.valueA = valueA;
        this.valueB = valueB;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // The null check on the line above is the only use of the second argument. The flags sent
        // on are the stored ones with the lowest bit set.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        Modifier modifier = this.modifier;
        DepositScreenKt.ManualDepositSection(this.label, this.onLabelClick, this.text, this.onTextClick, this.hint, this.valueA, this.valueB, this.enabled, onClick, modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
