/*
 * Keeps the fourteen arguments of a DepositScreenKt.PaymentMethodGroup call and replays the call
 * when invoked with a Composer. The arguments are title and subtitle text, an icon and a long
 * tint, an ArrayList of items, a label, a selection callback, a ClipboardManager, three booleans
 * and three ints.
 */
package app.ui.funds;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.ClipboardManager;

import java.util.ArrayList;

import kotlin.Unit;

public final class ListContent implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final String subtitle;
    public final ImageVector icon;
    public final long tint;
    public final ArrayList items;
    public final String label;
    public final kotlin.jvm.functions.Function1 onClick;
    public final ClipboardManager clipboard;
    public final boolean enabled;
    public final boolean selected;
    public final boolean visible;
    public final int changedFlags;
    public final int extraFlags;
    /**
     * Passed as the last argument, after both flag words, and never run through
     * updateChangedFlags.
     */
    public final int count;

    public ListContent(String title, String subtitle, ImageVector icon, long tint, ArrayList items, String label, kotlin.jvm.functions.Function1 onClick, ClipboardManager clipboard, boolean enabled, boolean selected, boolean visible, int changedFlags, int extraFlags, int count) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.tint = tint;
        this.items = items;
        this.label = label;
        this.onClick = onClick;
        this.clipboard = clipboard;
        this.enabled = enabled;
        this.selected = selected;
        this.visible = visible;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).getClass();
        // changedFlags gets its lowest bit set before updateChangedFlags, while extraFlags on the
        // next line is adjusted without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // For example, with changedFlags 0 the first word starts from 1, while the second starts
        // from extraFlags itself; the library then adjusts each.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags);
        String title = this.title;
        String subtitle = this.subtitle;
        // The list object itself is passed on; nothing here copies or changes it.
        ArrayList items = this.items;
        boolean visible = this.visible;
        int count = this.count;
        DepositScreenKt.PaymentMethodGroup(title, subtitle, this.icon, this.tint, items, this.label, this.onClick, this.clipboard, this.enabled, this.selected, visible, (Composer) obj, updateChangedFlags, updateChangedFlags2, count);
        return Unit.INSTANCE;
    }
}
