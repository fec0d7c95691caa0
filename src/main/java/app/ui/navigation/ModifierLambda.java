/*
 * Replays a single-Modifier composable after a Compose restart. kind chooses among a market
 * skeleton card, a bet result card, a rates empty state and a time table empty state. The caller
 * supplies kind directly, so any value other than 0, 1 or 2 falls through to the time table empty
 * state.
 */
package app.ui.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.selvotro.composables.SelvoTroScreenKt;
import app.selvotro.composables.TimeTableScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    public ModifierLambda(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is cast before the switch because all four branches need it. The runtime's
        // integer argument is only null-checked, never used for its value.
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The final 0 is a constant passed only to MarketSkeletonCard; the other three
                // targets take no such argument.
                MarketSkeletonKt.MarketSkeletonCard(this.modifier, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BetResultState.betResultCard(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SelvoTroScreenKt.RatesEmptyState(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TimeTableScreenKt.EmptyState(this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
