/*
 * Keeps one text, one click callback and the caller's change flags, and each time the Compose
 * runtime restarts a recompose scope it calls one of nine composables chosen by a stored integer.
 * The composer arrives as the first argument. Each branch passes the same stored text and callback
 * plus the composer and recomputed flags. So this class only fits targets that take a String, then
 * a no-argument callback, then the composer and flags.
 */
package app.auth.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.funds.FundsComponents;

import com.dorvatec.sattamatka.ui.screens.notice.NoticeComposables;

import listing.ListingComposables;
import navigation.NavigationComposables;
import overview.OverviewComposables;
import records.RecordComposables;
import records.RecordHeaders;
import reports.ReportComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recompose-scope restart lambda shared by several composables taking a String and a click callback.
public final class ActionComposableRouter implements Function2 {
    /**
     * Selects the target. Codes 0 to 7 each map to a distinct composable, and every other value,
     * negative or above 7, falls through to the overview top bar.
     */
    public final int $variant;
    public final String $text;
    public final Function0 $onClick;
    /**
     * Change bitmask captured at construction. Every restart reuses it as the base rather than
     * carrying over anything from an earlier restart.
     */
    public final int $$changed;

    /**
     * Argument order differs from field order: the variant comes last, after the composable's own
     * arguments and the flags.
     */
    public ActionComposableRouter(String str, Function0 function0, int changed, int variant) {
        this.$variant = variant;
        this.$text = str;
        this.$onClick = function0;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int variant = this.$variant;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0: {
                // ORing in 1 sets the lowest change bit, which the Compose runtime treats as a
                // forced call so the restarted body is not skipped. updateChangedFlags then
                // normalises the per-parameter bits. Every branch repeats this same step before
                // its call.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                FundsComponents.TextLink(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NavigationComposables.BackTopBar(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NavigationComposables.CloseTopBar(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ListingComposables.ListingTopBar(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NoticeComposables.NoticeTopBar(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ReportComposables.ReportTopBar(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RecordComposables.RecordTopBar(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                RecordHeaders.RecordHeader(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached for variant 8 and for any value outside 0 to 7.
            default: {
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                OverviewComposables.OverviewTopBar(this.$text, this.$onClick, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
