/*
 * Restartable composable call that re-runs one of three UI pieces with the arguments it captured:
 * a drawer row, a legacy UPI card or a bet-type chip. Each constructor fixes variant and stores
 * its arguments in the shared item, text, extra and active fields, and invoke casts them back to
 * the types of that variant. The composer arrives as the first argument and an Integer as the
 * second.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;

import app.ui.funds.DepositScreenKt;

import kotlin.Unit;

import jackpot.ui.JackpotBetComposablesKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableFunction implements Function2 {
    /**
     * 0 for the drawer-row constructor, 1 for the UPI card constructor and 2 for the chip
     * constructor; invoke treats any value other than 0 and 1 like 2.
     */
    public final int variant;
    public final Object item;
    public final String text;
    public final Object extra;
    public final boolean active;
    public final int changedFlags;

    /**
     * Note the mapping: title goes into text and icon into item, and invoke passes them back to
     * LegacyUpiCard in that order.
     */
    public ComposableFunction(String title, String icon, boolean isExpanded, ClipboardManager clipboardManager, int changedFlags) {
        this.variant = 1;
        this.text = title;
        this.item = icon;
        this.active = isExpanded;
        this.extra = clipboardManager;
        this.changedFlags = changedFlags;
    }

    public ComposableFunction(DrawerItemData data, String route, Function1 onNavigate, boolean isSelected, int changedFlags) {
        this.variant = 0;
        this.item = data;
        this.text = route;
        this.extra = onNavigate;
        this.active = isSelected;
        this.changedFlags = changedFlags;
    }

    public ComposableFunction(String text, boolean active, Function0 onClick, Modifier modifier, int changedFlags) {
        this.variant = 2;
        this.text = text;
        this.active = active;
        this.item = onClick;
        this.extra = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is set on the stored flags before updateChangedFlags converts them, so
                    // a stored value of 6 enters as 7; the result is what the called composable
                    // receives as its changed argument.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    Function1 onNavigate = (Function1) this.extra;
                    boolean active = this.active;
                    NavigationComponentsKt.DrawerItemRow((DrawerItemData) this.item, this.text, onNavigate, active, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    DepositScreenKt.LegacyUpiCard(this.text, (String) this.item, this.active, (ClipboardManager) this.extra, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    String text = this.text;
                    Function0 onClick = (Function0) this.item;
                    Modifier modifier = (Modifier) this.extra;
                    JackpotBetComposablesKt.BetTypeChip(text, this.active, onClick, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
