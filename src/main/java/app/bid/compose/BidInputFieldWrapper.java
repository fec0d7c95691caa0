/*
 * Holds every argument of a digit input field so Compose can call the field again later as a
 * restart lambda that takes a Composer and an int. When invoke runs, it drops the incoming int and
 * rebuilds the flags from the stored changed value. It then passes the captured value, callbacks,
 * label, enabled and error flags and focus requester, together with the composer, to
 * SpMotorDigitInput.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BidInputFieldWrapper implements Function2 {

    public final String value;
    public final Function1 onValueChange;
    public final Function0 onSubmit;
    public final String label;
    public final boolean enabled;
    public final boolean isError;
    public final FocusRequester focusRequester;
    /**
     * Changed-flags mask from the first call. It is used again on every re-invocation because the
     * int that Compose passes to invoke is ignored.
     */
    public final int changed;

    public BidInputFieldWrapper(String value, Function1 onValueChange, Function0 onSubmit, String label, boolean enabled, boolean isError, FocusRequester focusRequester, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.onSubmit = onSubmit;
        this.label = label;
        this.enabled = enabled;
        this.isError = isError;
        this.focusRequester = focusRequester;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags adjusts the mask, and Compose reads that
        // bit as a request to recompose rather than skip. For example, a stored 6 goes in as 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match the SpMotorDigitInput signature exactly, including the focus
        // requester used to move focus.
        SpMotorBetScreenKtKt.SpMotorDigitInput(this.value, this.onValueChange, this.onSubmit, this.label, this.enabled, this.isError, this.focusRequester, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
