/*
 * Deferred call to FullSangamInputSection that captures every input of the full sangam entry form:
 * the open digits, close digits and points text, a change callback for each, a submit callback, an
 * enabled flag, an error message and two focus requesters. The runtime invokes it with a composer,
 * and it forwards all eleven values plus two change masks.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FullSangamInputSectionComposable implements Function2 {
    public final String openDigits;
    public final String closeDigits;
    public final String points;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onPointsChange;
    public final Function0 onSubmit;
    public final boolean isEnabled;
    public final String errorMessage;
    public final FocusRequester firstFocus;
    public final FocusRequester secondFocus;
    /**
     * Two masks are needed because the target takes eleven parameters, more than the ten that one
     * Compose change mask can describe.
     */
    public final int changed;
    /**
     * Carries the change bits for the parameters beyond the range of the first mask.
     */
    public final int changed1;

    public FullSangamInputSectionComposable(String openDigits, String closeDigits, String points, Function1 onFirstChange,
                                     Function1 onSecondChange, Function1 onPointsChange, Function0 onSubmit,
                                     boolean isEnabled, String errorMessage, FocusRequester firstFocus,
                                     FocusRequester secondFocus, int changed, int changed1) {
        this.openDigits = openDigits;
        this.closeDigits = closeDigits;
        this.points = points;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onPointsChange = onPointsChange;
        this.onSubmit = onSubmit;
        this.isEnabled = isEnabled;
        this.errorMessage = errorMessage;
        this.firstFocus = firstFocus;
        this.secondFocus = secondFocus;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj;
        // Only the first mask gets bit 0 set, because that force bit lives only in the first mask;
        // the second is adjusted by updateChangedFlags without an extra bit.
        int number = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int number2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments follow the constructor's order and end with the composer and then both masks,
        // first mask before second.
        FullSangamBetScreenKt.FullSangamInputSection(
                this.openDigits,
                this.closeDigits,
                this.points,
                this.onFirstChange,
                this.onSecondChange,
                this.onPointsChange,
                this.onSubmit,
                this.isEnabled,
                this.errorMessage,
                this.firstFocus,
                this.secondFocus,
                composer,
                number,
                number2
        );
        return Unit.INSTANCE;
    }
}
