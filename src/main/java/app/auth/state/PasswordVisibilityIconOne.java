/*
 * Draws the trailing eye icon for a password field from the visibility flag held in
 * $passwordVisible. When the flag is true, it shows the crossed-out eye described as 'Hide
 * password'; otherwise it shows the open eye described as 'Show password'. This lambda only reads
 * the flag, and reading it during composition subscribes the scope, so a change redraws the icon.
 */
package app.auth.state;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import com.dorvatec.sattamatka.compat.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ChangePasswordScreen.kt */
public final class PasswordVisibilityIconOne implements Function2 {
    public final MutableState $passwordVisible;

    public PasswordVisibilityIconOne(MutableState state1) {
        this.$passwordVisible = state1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Low two bits equal to 2 mean no input changed. The body is skipped only when the
        // composer also allows skipping; otherwise it runs.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Tracing runs only while a trace is recording, and each start must be paired with the
            // end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-759380344, intValue, -1, "com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:85)");
            }
            State state1 = this.$passwordVisible;
            // The flag is read twice, once for the icon and once for its description, so both
            // always agree.
            IconKt.Icon_ww6aTOc(((Boolean) state1.getValue()).booleanValue() ? VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault()) : VisibilityKt.getVisibility(Icons.INSTANCE.getDefault()), ((Boolean) state1.getValue()).booleanValue() ? "Hide password" : "Show password", null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skip must still close the group so the composer's slot table stays aligned.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
