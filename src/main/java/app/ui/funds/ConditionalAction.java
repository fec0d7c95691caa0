/*
 * A no-argument callback that runs one of three captured actions, chosen by its captured flags.
 */
package app.ui.funds;

import kotlin.Unit;

public final class ConditionalAction implements kotlin.jvm.functions.Function0 {
    public final boolean useFirst;
    public final kotlin.jvm.functions.Function3 handler;
    public final String title;
    public final String message;
    public final String detail;
    public final boolean flagA;
    public final kotlin.jvm.functions.Function0 altAction;
    public final boolean flagB;
    public final kotlin.jvm.functions.Function0 fallbackAction;

    public ConditionalAction(boolean useFirst, kotlin.jvm.functions.Function3 handler, String title, String message, String detail, boolean flagA, kotlin.jvm.functions.Function0 altAction, boolean flagB, kotlin.jvm.functions.Function0 fallbackAction) {
        this.useFirst = useFirst;
        this.handler = handler;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.flagA = flagA;
        this.altAction = altAction;
        this.flagB = flagB;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public final Object invoke() {
        // Order decides the outcome. useFirst wins over flagA, and flagA wins over flagB. When all
        // three are false, the handler runs with title, message and detail, the same call as when
        // useFirst is true. For example, useFirst false, flagA false and flagB true runs only
        // fallbackAction.
        if (this.useFirst) {
            this.handler.invoke(this.title, this.message, this.detail);
        } else if (this.flagA) {
            this.altAction.invoke();
        } else if (this.flagB) {
            this.fallbackAction.invoke();
        } else {
            this.handler.invoke(this.title, this.message, this.detail);
        }
        // Returns Unit whichever branch ran; the callbacks' results are dropped.
        return Unit.INSTANCE;
    }
}
