/*
 * Packs the arguments of one composable call into a two-argument function that the Compose runtime
 * can call again when the scope restarts. Mode 0 calls BetScreen, 1 calls PannaBetScreen, 2 calls
 * SangamBetScreen, and any other value calls BidsComponents.MenuCard. The seven-argument
 * constructor takes its mode from the caller and puts a BidViewModel in the shared Object slot.
 * The six-argument constructor fixes mode 3 and puts an ImageVector there. invoke casts that slot
 * by mode, so each constructor only works with the modes that match what it stores.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.PannaBetScreenKt;
import com.dorvatec.sattamatka.ui.screens.bid.SangamBetScreenKt;
import app.bid.compose.BidsComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class BidComposeWrapper implements Function2 {
    // 0..2 select a bet screen, 3 a menu card
    public final int mode;
    /**
     * The bet screens take this as their first argument, while MenuCard takes it fourth, after the
     * icon.
     */
    public final long $amount;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onClick;
    /**
     * Holds a BidViewModel for modes 0..2 and an ImageVector for mode 3. Each branch in invoke
     * casts it to the type its callee expects.
     */
    public final Object $title$inlined;
    /**
     * These are the changed flags of the original call. Each branch ORs in 1 and runs them through
     * updateChangedFlags before passing them on, because the restarted call must not reuse the
     * stale int it is handed.
     */
    public final int $flags;

    /**
     * The last argument becomes the mode, so the same wrapper class can restart any of the three
     * bet screens.
     */
    public BidComposeWrapper(long j, String str, String str2, Function0 function0, BidViewModel bidViewModel, int i, int i2) {
        this.mode = i2;
        this.$amount = j;
        this.$title = str;
        this.$subtitle = str2;
        this.$onClick = function0;
        this.$title$inlined = bidViewModel;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The int argument is read and thrown away in every branch. Only the stored flags reach
        // the callee.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                BetScreenKt.BetScreen(this.$amount, this.$title, this.$subtitle, this.$onClick, (BidViewModel) this.$title$inlined, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // The trailing 0 is the defaults mask, so PannaBetScreen replaces none of its
                // parameters with defaults. SangamBetScreen gets the same 0.
                PannaBetScreenKt.PannaBetScreen(this.$amount, this.$title, this.$subtitle, this.$onClick, (BidViewModel) this.$title$inlined, composer2, updateChangedFlags2, 0);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                SangamBetScreenKt.SangamBetScreen(this.$amount, this.$title, this.$subtitle, this.$onClick, (BidViewModel) this.$title$inlined, composer3, updateChangedFlags3, 0);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
                // Title and subtitle come first here, and the amount follows the icon, unlike the
                // bet-screen order.
                BidsComponents.MenuCard(this.$title, this.$subtitle, (ImageVector) this.$title$inlined, this.$amount, this.$onClick, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode is fixed at 3, so invoke takes the default branch, which is the only one that casts
     * the slot to ImageVector.
     */
    public BidComposeWrapper(String str, String str2, ImageVector imageVector, long j, Function0 function0, int i) {
        this.mode = 3;
        this.$title = str;
        this.$subtitle = str2;
        this.$title$inlined = imageVector;
        this.$amount = j;
        this.$onClick = function0;
        this.$flags = i;
    }
}
