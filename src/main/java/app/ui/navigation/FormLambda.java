/*
 * Captures every argument of one AppDrawer call so the drawer can be re-run when Compose restarts
 * its scope. invoke casts the composer, refreshes the stored changed flags and forwards the ten
 * captured values in the same order the constructor received them.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Re-invokes the app drawer on recomposition.
public final class FormLambda implements Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    /**
     * Forwarded unchanged as the fourth and fifth AppDrawer arguments; both hold NavHostController
     * instances.
     */
    public final NavHostController leadingIcon;
    public final NavHostController trailingIcon;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function0 firstAction;
    public final String fourthText;
    public final Function0 secondAction;
    /**
     * Bitmask from the original call, read only in invoke, where 1 is ORed in before normalising.
     */
    public final int changed;

    public FormLambda(String firstText, String secondText, String thirdText, NavHostController leadingIcon, NavHostController trailingIcon, Function1 onFirst, Function1 onSecond, Function0 firstAction, String fourthText, Function0 secondAction, int changed) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.firstAction = firstAction;
        this.fourthText = fourthText;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The runtime's integer is only null-checked by the cast. The captured flags with the low
        // force bit set are what AppDrawer receives, so the restarted call re-runs even if its
        // inputs look unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String firstText = this.firstText;
        String secondText = this.secondText;
        String thirdText = this.thirdText;
        String fourthText = this.fourthText;
        Function0 secondAction = this.secondAction;
        NavigationComponentsKt.AppDrawer(firstText, secondText, thirdText, this.leadingIcon, this.trailingIcon, this.onFirst, this.onSecond, this.firstAction, fourthText, secondAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
