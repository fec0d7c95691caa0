/*
 * Restart lambda for an action card. It keeps the title, a one-argument callback, the subtitle,
 * the icon, two packed colours, a title line limit, the enabled flag and both flag masks. It then
 * repeats the card call with the composer supplied at restart.
 */
package app.auth.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.funds.FundsComponents;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextComposable implements Function2 {
    /**
     * A Function1, unlike the no-argument click callbacks elsewhere in this package, so the card
     * passes one value when invoking it.
     */
    public final Function1 $callback;
    /**
     * Colours travel as raw long values, the packed form of Compose's Color.
     */
    public final long $containerColor;
    public final boolean $enabled;
    public final ImageVector $icon;
    public final long $iconTint;
    public final String $subtitle;
    public final String $title;
    public final int $titleMaxLines;
    public final int $$changed;
    /**
     * Mask of which optional card parameters used their defaults, passed on unchanged.
     */
    public final int $$default;

    /**
     * Parameter order matches the card call, with the change and default masks last.
     */
    public TextComposable(String str, Function1 function1, String str2, ImageVector imageVector, long iconTint, long containerColor, int titleMaxLines, boolean enabled, int changed, int defaults) {
        this.$title = str;
        this.$callback = function1;
        this.$subtitle = str2;
        this.$icon = imageVector;
        this.$iconTint = iconTint;
        this.$containerColor = containerColor;
        this.$titleMaxLines = titleMaxLines;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Only $$changed is adjusted: the lowest bit forces the restarted call, and the remaining
        // bits are normalised.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FundsComponents.ActionCard(this.$title, this.$callback, this.$subtitle, this.$icon, this.$iconTint, this.$containerColor, this.$titleMaxLines, this.$enabled, (Composer) p1, iUpdateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
