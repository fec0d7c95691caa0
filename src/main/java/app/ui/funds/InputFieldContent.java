/*
 * Re-entry lambda that recomposes one selectable row. Variant 0 draws a withdraw method card, and
 * any other variant draws a language option. Both targets take the same title, subtitle, selected
 * flag and click callback, so one set of fields serves both.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.language.LanguageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InputFieldContent implements Function2 {
    public final int variant;
    public final String $title;
    public final String $subtitle;
    public final boolean $selected;
    public final Function0 $onClick;
    public final int $$changed;

    /**
     * The fifth argument is the change flags and the sixth is the variant, the reverse of the
     * order in which the fields are declared.
     */
    public InputFieldContent(String str, String str2, boolean z, Function0 function0, int i, int i2) {
        this.variant = i2;
        this.$title = str;
        this.$subtitle = str2;
        this.$selected = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Sets bit 0 of the stored flags, for example turning 2 into 3, so the row
                // recomposes instead of being skipped.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                WithdrawScreenKt.WithdrawMethodCard(this.$title, this.$subtitle, this.$selected, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                LanguageScreenKt.LanguageOption(this.$title, this.$subtitle, this.$selected, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
