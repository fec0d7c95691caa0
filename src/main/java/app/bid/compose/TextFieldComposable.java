/*
 * Deferred points input for one jodi bulk field. It stores the text, a change callback, an enabled
 * flag, a maximum length, an index and a focus callback, and replays them through
 * JodiBulkPointsInput.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldComposable implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final int maxLength;
    public final int fieldIndex;
    public final Function0 onFocus;
    public final int changed;

    public TextFieldComposable(String value, Function1 onValueChange, boolean enabled, int maxLength,
                        int fieldIndex, Function0 onFocus, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.maxLength = maxLength;
        this.fieldIndex = fieldIndex;
        this.onFocus = onFocus;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The Integer argument above was only checked for null; its value is not used.
        Composer composer = (Composer) obj;
        // This local shadows the field of the same name and holds the adjusted mask with bit 0
        // set. The field is left untouched, so each call starts from the original mask.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        JodiBulkBetScreenKt.JodiBulkPointsInput(
                this.value,
                this.onValueChange,
                this.enabled,
                this.maxLength,
                this.fieldIndex,
                this.onFocus,
                composer,
                changed
        );
        return Unit.INSTANCE;
    }
}
