/*
 * Restart lambdas for several composables that share one argument shape: a long, a string, a
 * callback or modifier, an object, and changed flags. Compose keeps the lambda and calls it when
 * it must recompose a scope. The chosen branch then calls the same composable again with the
 * stored arguments. Variants 0 to 5 and 7 call bet screens with their view models. Variant 6 calls
 * `ReferralScreenKt.statCard`, and variant 8 calls `SupportScreenKt.ContactOptionCardWithPainter`.
 * The fields are generic because their types change with the variant. Each constructor must match
 * the branch it feeds.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.lifecycle.ViewModel;
import app.referral.ReferralScreenKt;
import app.starline.bet.StarlineBetComposables;
import app.support.SupportScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.JodiBulkViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreenKtKt;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import jackpot.ui.JackpotBetComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BidScreenContent implements Function2 {
    /**
     * Picks the branch in `invoke`. 6 and 8 are set only by their own constructors, and every
     * value not matched (8 and above, or negative) runs the default branch.
     */
    public final int variant;
    /**
     * Passed first to the bet screens, fourth to `statCard` and second to the contact card.
     */
    public final long longValue;
    public final String text;
    /**
     * Holds the back callback (`Function0`) for bet screens and the contact card, or the
     * `Modifier` for variant 6.
     */
    public final Object firstRef;
    /**
     * Holds the view model for bet screens, the value `String` for variant 6, or the `Painter` for
     * variant 8.
     */
    public final Object secondRef;
    /**
     * The caller's changed flags, kept so the restart call can pass them back to the composable.
     */
    public final int changed;

    /**
     * Constructor for the bet-screen variants. The variant comes last. Using it with 6 or 8 would
     * put a `Function0` and `ViewModel` where those branches cast to `Modifier`, `String` or
     * `Painter`, and the casts would throw.
     */
    public BidScreenContent(long j10, String str, Function0 function0, ViewModel viewModel, int i10, int i11) {
        this.variant = i11;
        this.longValue = j10;
        this.text = str;
        this.firstRef = function0;
        this.secondRef = viewModel;
        this.changed = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing in 1 marks the call as a forced recomposition, and `updateChangedFlags`
                // adapts the stored flags for the restart.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                // The trailing 0 is the default mask, so no argument falls back to a default.
                DpMotorBetScreenKt.DpMotorBetScreen(this.longValue, str, (Function0) this.firstRef, (DpMotorViewModel) this.secondRef, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                // Unlike the DP, half-sangam and jodi screens, this call takes no default mask.
                FullSangamBetScreenKt.FullSangamBetScreen(this.longValue, str, (Function0) this.firstRef, (FullSangamViewModel) this.secondRef, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                HalfSangamBetScreenKtKt.HalfSangamBetScreen(this.longValue, str, (Function0) this.firstRef, (HalfSangamViewModel) this.secondRef, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                JodiBulkBetScreenKt.JodiBulkBetScreen(this.longValue, str, (Function0) this.firstRef, (JodiBulkViewModel) this.secondRef, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                SpMotorBetScreenKtKt.SpMotorBetScreen(this.longValue, str, (Function0) this.firstRef, (SpMotorViewModel) this.secondRef, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                JackpotBetComposablesKt.JackpotBetScreen(this.longValue, str, (Function0) this.firstRef, (JackpotViewModel) this.secondRef, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Here `secondRef` is the `String` set by the `Modifier` constructor, not a view
                // model.
                String value = (String) this.secondRef;
                long j10 = this.longValue;
                ReferralScreenKt.statCard((Modifier) this.firstRef, this.text, value, j10, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                StarlineBetComposables.StarlineBetScreen(this.longValue, str, (Function0) this.firstRef, (StarlineViewModel) this.secondRef, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached for variant 8, set only by the `Painter` constructor, and for any other
            // unmatched variant.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.text;
                SupportScreenKt.ContactOptionCardWithPainter((Painter) this.secondRef, this.longValue, str, (Function0) this.firstRef, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets up the `statCard` branch. The value string goes in `secondRef` and the modifier in
     * `firstRef`.
     */
    public BidScreenContent(Modifier modifier, String str, String str2, long j10, int i10) {
        this.variant = 6;
        this.firstRef = modifier;
        this.text = str;
        this.secondRef = str2;
        this.longValue = j10;
        this.changed = i10;
    }

    /**
     * Sets up the contact-card branch. The painter goes in `secondRef` and the click callback in
     * `firstRef`.
     */
    public BidScreenContent(Painter painter, long j10, String str, Function0 function0, int i10) {
        this.variant = 8;
        this.secondRef = painter;
        this.longValue = j10;
        this.text = str;
        this.firstRef = function0;
        this.changed = i10;
    }
}
