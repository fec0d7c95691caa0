/*
 * Holds the ten arguments of a DepositScreenKt.PaymentMethodSection call and replays that call
 * when invoked with a Composer. The arguments are a list, a label, text strings, a selection
 * callback, a ClipboardManager, flags and a Modifier.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;

import java.util.List;

import kotlin.Unit;

public final class CopyableContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed on as given; this class neither copies nor reads it.
     */
    public final List items;
    public final String label;
    public final kotlin.jvm.functions.Function1 onClick;
    public final String text;
    public final String secondary;
    public final boolean flag;
    /**
     * Handed through to PaymentMethodSection; this class never calls it.
     */
    public final ClipboardManager clipboard;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    public CopyableContent(List items, String label, kotlin.jvm.functions.Function1 onClick, String text, String secondary, boolean flag, ClipboardManager clipboard, boolean enabled, Modifier modifier, int changedFlags) {
        this.items = items;
        this.label = label;
        this.onClick = onClick;
        this.text = text;
        this.secondary = secondary;
        this.flag = flag;
        this.clipboard = clipboard;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // The saved flags get their lowest bit set before updateChangedFlags. A null second
        // argument has already thrown on the line above, and its number is otherwise ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean enabled = this.enabled;
        Modifier modifier = this.modifier;
        DepositScreenKt.PaymentMethodSection(this.items, this.label, this.onClick, this.text, this.secondary, this.flag, this.clipboard, enabled, modifier, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
