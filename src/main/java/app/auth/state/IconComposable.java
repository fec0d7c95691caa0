/*
 * Restart lambda for a badge icon button. It keeps the icon, the badge count, two packed colours,
 * the click callback and both flag masks. It then repeats the button call with the composer that
 * the runtime supplies.
 */
package app.auth.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.funds.FundsComponents;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    /**
     * Colours travel as raw long values, the packed form of Compose's Color.
     */
    public final long $backgroundColor;
    /**
     * Boxed and nullable; passed unchanged, so a null count stays null.
     */
    public final Integer $badgeCount;
    public final Function0 $onClick;
    public final ImageVector $icon;
    public final long $iconTint;
    public final int $$changed;
    /**
     * Mask of which optional parameters used their defaults. Unlike $$changed, it is passed on
     * without adjustment.
     */
    public final int $$default;

    public IconComposable(ImageVector imageVector, Integer num, long iconTint, long backgroundColor, Function0 function0, int changed, int defaults) {
        this.$icon = imageVector;
        this.$badgeCount = num;
        this.$iconTint = iconTint;
        this.$backgroundColor = backgroundColor;
        this.$onClick = function0;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // Forces the restarted call through the lowest bit and normalises the remaining change
        // bits.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        FundsComponents.BadgeIconButton(this.$icon, this.$badgeCount, this.$iconTint, this.$backgroundColor, this.$onClick, (Composer) p1, iUpdateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
