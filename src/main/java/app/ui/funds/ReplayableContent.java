/*
 * Stores a title, a message and a one-argument callback, and replays one of two composables with
 * them; the constructor used sets kind. Kind 0 calls FundsComponents.AmountInput with the callback
 * second. Kind 1 calls StarlineBetComposables.NumberInputSection with the callback last.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import app.starline.bet.StarlineBetComposables;

public final class ReplayableContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String title;
    public final String message;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int changedFlags;

    /**
     * Builds kind 1. It differs from the kind 0 constructor only in whether the callback comes
     * second or third.
     */
    public ReplayableContent(String title, String message, kotlin.jvm.functions.Function1 onAction, int changedFlags) {
        this.kind = 1;
        this.title = title;
        this.message = message;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                kotlin.jvm.functions.Function1 value = this.onAction;
                String message = this.message;
                FundsComponents.AmountInput(this.title, value, message, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                StarlineBetComposables.NumberInputSection(this.title, this.message, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0, matching AmountInput's argument order of title, callback, message.
     */
    public ReplayableContent(String title, kotlin.jvm.functions.Function1 onAction, String message, int changedFlags) {
        this.kind = 0;
        this.title = title;
        this.onAction = onAction;
        this.message = message;
        this.changedFlags = changedFlags;
    }
}
