/*
 * Re-entry lambda for two composables that share one set of fields. Variant 0 redraws a toggle
 * option on the bank details screen, and any other variant redraws the UTR input dialog on the
 * deposit screen. Several fields are typed Object and cast in invoke, so their runtime types must
 * match the chosen variant.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FundsFormContent implements Function2 {
    public final int variant;
    public final int $$changed;
    public final boolean $enabled;
    public final Object $modifier;
    public final String $title;
    public final Object $titleColor;
    public final Object $value;
    public final Function0 $valueColor;

    /**
     * For variant 0, the second, third and sixth arguments must be a String, an ImageVector and a
     * Modifier. For any other variant they must be a Function1, a Double and a Function0. A
     * mismatch throws ClassCastException when invoke runs.
     */
    public FundsFormContent(String str, Object obj, Object obj2, boolean z, Function0 function0, Object obj3, int i, int i2) {
        this.variant = i2;
        this.$title = str;
        this.$titleColor = obj;
        this.$value = obj2;
        this.$enabled = z;
        this.$valueColor = function0;
        this.$modifier = obj3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Setting bit 0 of the flags, so 8 becomes 9, forces the redraw whichever variant
                // runs.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                String str = this.$title;
                String str2 = (String) this.$titleColor;
                Function0 function0 = this.$valueColor;
                Modifier modifier = (Modifier) this.$modifier;
                BankDetailsScreenKt.ToggleOption(str, str2, (ImageVector) this.$value, this.$enabled, function0, modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // The cast to Double accepts null, so a null third value passes through to the
                // dialog unchanged.
                DepositScreenKt.UtrInputDialog(this.$title, (Function1) this.$titleColor, (Double) this.$value, this.$enabled, this.$valueColor, (Function0) this.$modifier, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
