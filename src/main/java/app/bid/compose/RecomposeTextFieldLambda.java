/*
 * Restart callback for the Half Sangam input section. It stores the seventeen arguments of the
 * first call and passes them back in the same order, together with two changed-flag words,
 * whenever Compose re-runs that scope.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeTextFieldLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final int firstNumber;
    public final int secondNumber;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function1 onThirdChange;
    public final Function0 onSubmit;
    public final boolean submitting;
    public final String eighthText;
    public final FocusRequester firstFocus;
    public final FocusRequester secondFocus;
    /**
     * Compose packs three bits per argument after a leading force bit, so one int covers ten
     * arguments (1 + 10 × 3 = 31 bits). This word covers firstText through onFirstChange.
     */
    public final int changedFlags;
    /**
     * Second flag word, covering the remaining seven arguments from onSecondChange through
     * secondFocus. It carries no force bit.
     */
    public final int changedFlags1;

    public RecomposeTextFieldLambda(String firstText, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, int firstNumber, int secondNumber, Function1 onFirstChange, Function1 onSecondChange, Function1 onThirdChange, Function0 onSubmit, boolean submitting, String eighthText, FocusRequester firstFocus, FocusRequester secondFocus, int changedFlags, int changedFlags1) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onThirdChange = onThirdChange;
        this.onSubmit = onSubmit;
        this.submitting = submitting;
        this.eighthText = eighthText;
        this.firstFocus = firstFocus;
        this.secondFocus = secondFocus;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the first word gets bit 0, since the force flag lives there, and the second word is
        // updated without it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Argument order must match HalfSangamInputSection exactly. A swap between two Strings or
        // two Function1 values would still compile but would feed the wrong field.
        HalfSangamBetScreenKtKt.HalfSangamInputSection(this.firstText, this.secondText, this.thirdText, this.fourthText, this.fifthText, this.sixthText, this.seventhText, this.firstNumber, this.secondNumber, this.onFirstChange, this.onSecondChange, this.onThirdChange, this.onSubmit, this.submitting, this.eighthText, this.firstFocus, this.secondFocus, composer, updateChangedFlags, updateChangedFlags1);
        return Unit.INSTANCE;
    }
}
