/*
 * Stores the full argument list of one AppTextField call and replays it, in constructor order,
 * when Compose restarts the scope that made the call. No field is altered. Only the changed flags
 * are rewritten, by setting bit 1 and passing the result through updateChangedFlags.
 */
package app.ui.navigation;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// Re-invokes the shared text field on recomposition.
public final class TextFieldLambda implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final String placeholder;
    public final Modifier modifier;
    public final KeyboardOptions keyboardOptions;
    public final ImageVector icon;
    public final VisualTransformation visualTransformation;
    /**
     * Composable slot forwarded as the field's trailing content, passed without any null check.
     */
    public final Function2 trailing;
    public final int changed;

    public TextFieldLambda(String label, Function1 onValueChange, String placeholder, Modifier modifier, KeyboardOptions keyboardOptions, ImageVector icon, VisualTransformation visualTransformation, Function2 trailing, int changed) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.keyboardOptions = keyboardOptions;
        this.icon = icon;
        this.visualTransformation = visualTransformation;
        this.trailing = trailing;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The runtime's integer is ignored and the captured flags are reused with the force bit
        // set. In Compose this bit makes the replayed call re-run rather than be skipped as
        // unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        String placeholder = this.placeholder;
        VisualTransformation visualTransformation = this.visualTransformation;
        Function2 trailing = this.trailing;
        AppComponents.AppTextField(this.label, this.onValueChange, placeholder, this.modifier, this.keyboardOptions, this.icon, visualTransformation, trailing, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
