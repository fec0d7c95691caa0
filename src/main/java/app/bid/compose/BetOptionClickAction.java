/*
 * Turns a click into one fixed value passed to a one-argument callback, with the value picked by
 * `variant`. Variants 0, 2 and 4 pass "OPEN", and 1, 3 and 5 pass "CLOSE". Variant 6 passes
 * `HalfSangamType.TYPE_A`, 7 passes `TYPE_B` and 8 passes "Bank". Any other variant passes "UPI".
 * Each branch returns `Unit` so the object can stand in for a Kotlin `() -> Unit`.
 */
package app.bid.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetOptionClickAction implements Function0 {
    public final int variant;
    public final Function1 callback;

    /**
     * The callback comes first and the variant second, which is the reverse of the field order.
     */
    public BetOptionClickAction(Function1 function1, int i10) {
        this.variant = i10;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // The even/odd pairs from 0 to 5 send the same two strings, so callers on different
        // screens can share one handler.
        switch (this.variant) {
            case 0:
                this.callback.invoke("OPEN");
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke("CLOSE");
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke("OPEN");
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke("CLOSE");
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke("OPEN");
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke("CLOSE");
                return Unit.INSTANCE;
            case 6:
                HalfSangamType type_a = HalfSangamType.TYPE_A;
                this.callback.invoke(type_a);
                return Unit.INSTANCE;
            case 7:
                HalfSangamType type_b = HalfSangamType.TYPE_B;
                this.callback.invoke(type_b);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke("Bank");
                return Unit.INSTANCE;
            // This branch catches 9 and every other value outside 0 to 8, negatives included, so a
            // wrong variant still fires the callback, with "UPI".
            default:
                this.callback.invoke("UPI");
                return Unit.INSTANCE;
        }
    }
}
