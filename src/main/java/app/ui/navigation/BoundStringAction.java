/*
 * Turns a one-argument route callback into a no-argument Function0. Each invoke reads the held
 * BottomNavItem's route at that moment, passes it to the callback, then returns Unit.
 */
package app.ui.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the bound item's route to the callback.
public final class BoundStringAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final BottomNavItem holder;

    public BoundStringAction(Function1 callback, BottomNavItem holder, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Both branches run identical steps, so kind has no effect on the result.
        switch (this.kind) {
            case 0: {
                String route = this.holder.route;
                this.callback.invoke(route);
                return Unit.INSTANCE;
            }
            default: {
                String route = this.holder.route;
                this.callback.invoke(route);
                return Unit.INSTANCE;
            }
        }
    }
}
