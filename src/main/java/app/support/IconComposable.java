/*
 * Restart lambda for the contact option card. It stores every argument of one ContactOptionCard
 * call plus the caller's change mask, and when Compose invokes it with a Composer it calls
 * ContactOptionCard again with the same values.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda that recomposes a contact option card with its captured arguments.
 */
public final class IconComposable implements Function2 {
    public final ImageVector icon;
    public final long color;
    public final String title;
    public final String subtitle;
    public final String contentDescription;
    public final Function0 onClick;
    public final int flags;

    public IconComposable(ImageVector icon, long color, String title, String subtitle, String contentDescription, Function0 onClick, int flags) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).intValue();
        // The lowest bit of the saved mask is set before updateChangedFlags, which marks the rerun
        // as forced, so the card recomposes even though its stored arguments are unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SupportScreenKt.ContactOptionCard(this.icon, this.color, this.title, this.subtitle, this.contentDescription, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
