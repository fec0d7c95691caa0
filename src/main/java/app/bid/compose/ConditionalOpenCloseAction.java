/*
 * Click handler that passes "OPEN" for variant 0, or "CLOSE" for any other variant, to its
 * callback, but only when `enabled` is true. When disabled, the click still returns `Unit` and
 * does nothing, so the caller can pass the same handler whether or not the option is allowed.
 */
package app.bid.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalOpenCloseAction implements Function0 {
    public final int variant;
    public final boolean enabled;
    public final Function1 callback;

    public ConditionalOpenCloseAction(int i10, boolean z10, Function1 function1) {
        this.variant = i10;
        this.enabled = z10;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.enabled) {
                    this.callback.invoke("OPEN");
                }
                return Unit.INSTANCE;
            // Every variant except 0 lands here, so 1 and any other value both send "CLOSE".
            default:
                if (this.enabled) {
                    this.callback.invoke("CLOSE");
                }
                return Unit.INSTANCE;
        }
    }
}
