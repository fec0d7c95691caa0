/*
 * Click action that passes a captured integer to a one-argument callback, either as text or as a
 * boxed Integer depending on the variant.
 */
package app.ui.funds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements Function0 {
    public final int variant;
    public final Function1 $onSeedSelected;
    public final int $seed;

    /**
     * The argument order is value, then variant, then callback.
     */
    public ValueCallbackAction(int i, int i2, Function1 function1) {
        this.variant = i2;
        this.$onSeedSelected = function1;
        this.$seed = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // Variant 0 passes the value as text
                String str = String.valueOf(this.$seed);
                this.$onSeedSelected.invoke(str);
                return Unit.INSTANCE;
            }
            default: {
                // Every variant other than 0 passes the number itself, for example 7 instead of
                // "7".
                Integer numV = this.$seed;
                this.$onSeedSelected.invoke(numV);
                return Unit.INSTANCE;
            }
        }
    }
}
