/*
 * Recompose callback for two composables chosen by kind: 0 redraws a shaped box, and any other
 * kind draws a digit filter row. The two int fields swap roles between the kinds, so code that
 * builds or reads them must check which kind it is handling.
 */
package app.ui.navigation;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvatec.sattamatka.ui.screens.bid.PannaBetScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShapeLambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Object extra;
    /**
     * For kind 0, this holds the changed flags that get bit 0 set. For kind 1, it is a plain int
     * passed to DigitFilterRow unchanged.
     */
    public final int flags;
    /**
     * For kind 0, this is passed unchanged as a second int after the updated flags. For kind 1, it
     * holds the changed flags that get bit 0 set.
     */
    public final int changedFlags;
    public ShapeLambda(Modifier m, RoundedCornerShape s, int cf, int c) {
        kind = 0;
        value = m;
        extra = s;
        flags = cf;
        changedFlags = c;
    }
    /**
     * The parameters are not in field order: the callback goes into value and the string into
     * extra.
     */
    public ShapeLambda(int arg, int changedFlags, String str, Function1 callback) {
        kind = 1;
        this.flags = arg;
        this.value = callback;
        this.extra = str;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        final Composer composer = (Composer) obj;
        final Integer num = (Integer) obj2;
        switch (kind) {
            case 0: {
                num.getClass();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                final RoundedCornerShape shape = (RoundedCornerShape) this.extra;
                final int changedFlags = this.changedFlags;
                BetResultState.ShapedBox((Modifier) this.value, shape, composer, updateChangedFlags, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                num.getClass();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function1 callback = (Function1) this.value;
                final String str = (String) this.extra;
                PannaBetScreenKt.DigitFilterRow(this.flags, callback, str, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
