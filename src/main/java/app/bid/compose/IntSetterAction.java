/*
 * Click handler that delivers one fixed int. Variants 0 and 1 box the value and pass it to a
 * `Function1`. Any other variant writes it into a `MutableIntState`. The `MutableIntState`
 * constructor always sets variant 2. The `Function1` constructor takes the variant as its second
 * argument, so it must get 0 or 1. Any other value would cast a `Function1` to `MutableIntState`
 * and fail.
 */
package app.bid.compose;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntSetterAction implements Function0 {
    public final int variant;
    /**
     * Either a `Function1` or a `MutableIntState`, depending on the constructor used.
     */
    public final Object target;
    public final int value;

    /**
     * Value first, variant second, callback last.
     */
    public IntSetterAction(int i10, int i11, Function1 function1) {
        this.variant = i11;
        this.target = function1;
        this.value = i10;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function1) this.target).invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(Integer.valueOf(this.value));
                return Unit.INSTANCE;
            // Reached for variant 2 from the state constructor, and for any other unmatched
            // variant.
            default:
                ((MutableIntState) this.target).setIntValue(this.value);
                return Unit.INSTANCE;
        }
    }

    public IntSetterAction(MutableIntState mutableIntState, int i10) {
        this.variant = 2;
        this.value = i10;
        this.target = mutableIntState;
    }
}
