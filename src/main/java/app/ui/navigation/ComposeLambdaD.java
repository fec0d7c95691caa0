/*
 * Recompose callback that calls one of three composables taking only a click callback, chosen by
 * kind: 0, 1, or any other value for the default. Each branch sets bit 0 of the stored changed
 * flags before passing them on.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import gameinfo.InfoComponents;

import app.home.screen.HomeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaD implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Arguments arrive as changed flags, then kind, then callback. Kind is not range-checked, so
     * any value other than 0 or 1 takes the default branch.
     */
    public ComposeLambdaD(int c, int kind, Function0 o) {
        this.kind = kind;
        onClick = o;
        changedFlags = c;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int kind = this.kind;
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0: {
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function0 onClick = this.onClick;
                CommonComponents.ActionButton(onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function0 onClick2 = this.onClick;
                HomeScreenKt.FloatingActionRow(onClick2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                final int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                final Function0 onClick3 = this.onClick;
                InfoComponents.ActionHeader(onClick3, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
