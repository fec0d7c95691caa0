/*
 * Holds the arguments of one of four field or button composables and replays that call when
 * Compose restarts the scope that made it. The generic slots value, extra and trailing carry
 * differently typed arguments for each kind, and invoke casts them back. The constructor used must
 * therefore match the kind. The six-argument constructors fix kind 1 and kind 2. The
 * seven-argument one takes kind explicitly and stores value, extra and trailing unchanged, for
 * kinds 0 and 3.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.bid.compose.BetScreenComponents2Kt;
import app.bid.compose.HalfSangamBetScreenKtKt;

import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Kind selects which labelled field or button is re-invoked on recomposition.
public final class FocusableFieldLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 calls AppButtonSecondary, 1 NumberAmountCell, 2
     * HalfSangamTypeButton, and any other value JodiBulkDigitInput.
     */
    public final int kind;
    public final String label;
    public final Object value;
    public final Object extra;
    public final boolean enabled;
    public final Object trailing;
    /**
     * Changed-flags bitmask captured from the original call; every branch ORs in 1 before passing
     * it back through updateChangedFlags.
     */
    public final int changed;

    /**
     * Generic constructor. For kind 0, value must be a Function0, extra a Modifier and trailing an
     * ImageVector. For kind 3, value is a Function1, extra a String and trailing a FocusRequester.
     * Any other pairing makes the casts in invoke throw ClassCastException at recomposition rather
     * than here.
     */
    public FocusableFieldLambda(String label, Function value, Object extra, boolean enabled, Object trailing, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.extra = extra;
        this.enabled = enabled;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming integer is only cast and null-checked. The stored flags, with bit 1
                // set so Compose forces the call to re-run instead of skipping it, are what the
                // target receives.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                ImageVector imageVector = (ImageVector) this.trailing;
                AppComponents.AppButtonSecondary(this.label, (Function0) this.value, (Modifier) this.extra, enabled, imageVector, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String value = (String) this.value;
                Modifier modifier = (Modifier) this.extra;
                boolean enabled = this.enabled;
                // The final argument is a constant 0 rather than a stored field, so this path
                // never forwards a captured defaults mask.
                BetScreenComponents2Kt.NumberAmountCell(this.label, value, (Function1) this.trailing, modifier, enabled, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String label = this.label;
                String text = (String) this.trailing;
                // For kind 2 the click handler lives in value and the button text in trailing,
                // matching the kind 2 constructor's slot assignment.
                Function0 onClick = (Function0) this.value;
                Modifier modifier = (Modifier) this.extra;
                HalfSangamBetScreenKtKt.HalfSangamTypeButton(label, text, this.enabled, onClick, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                FocusRequester focusRequester = (FocusRequester) this.trailing;
                // Reached for any kind other than 0, 1 or 2. Here extra is read as the current
                // text String and trailing as the FocusRequester.
                JodiBulkBetScreenKt.JodiBulkDigitInput(this.label, (Function1) this.value, (String) this.extra, enabled, focusRequester, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 1: value holds the displayed string, trailing the change callback and extra the
     * Modifier.
     */
    public FocusableFieldLambda(String label, String value, Function1 onValueChange, Modifier modifier, boolean enabled, int changed) {
        this.kind = 1;
        this.label = label;
        this.value = value;
        this.trailing = onValueChange;
        this.extra = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Fixes kind 2: the button text goes into trailing and the click handler into value, the
     * reverse of how kind 0 uses these slots.
     */
    public FocusableFieldLambda(String label, String text, boolean enabled, Function0 onClick, Modifier modifier, int changed) {
        this.kind = 2;
        this.label = label;
        this.trailing = text;
        this.enabled = enabled;
        this.value = onClick;
        this.extra = modifier;
        this.changed = changed;
    }
}
