/*
 * Restartable composable call for three widgets that take the same shape of arguments: a value, an
 * enabled flag, a callback and changed flags. The variant passed by the caller picks the widget
 * and decides how value and callback are cast.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bid.compose.HalfSangamBetScreenKtKt;

import com.dorvatec.sattamatka.ui.screens.bid.SangamBetScreenKt;

import kotlin.Function;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Object value;
    public final boolean enabled;
    public final Function callback;
    public final int changedFlags;

    public ComposableWrapper(Object value, boolean enabled, Function callback, int changedFlags, int variant) {
        this.variant = variant;
        this.value = value;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 needs a BottomNavItem and a Function0, variant 1 a List and a Function1, and
        // any other variant a String and a Function0; a mismatch fails with ClassCastException.
        switch (variant) {
            case 0:
                {
                    // As in the other restart calls, bit 0 is set before updateChangedFlags, so
                    // stored flags of 0 enter as 1.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    NavigationComponentsKt.BottomBarTab((BottomNavItem) value, enabled, (Function0) callback, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    HalfSangamBetScreenKtKt.HalfSangamBidList((List) value, enabled, (Function1) callback, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    SangamBetScreenKt.SelectablePattiBox((String) value, enabled, (Function0) callback, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
