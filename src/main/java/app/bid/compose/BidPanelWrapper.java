/*
 * Restart lambda for three market screens that take the same parameters: market id, name, back
 * callback and bid view model. The screen field decides which composable runs when Compose calls
 * invoke with a Composer. Every branch drops the incoming int, rebuilds the flags from the stored
 * changed value with bit 0 set, and passes the captured values through unchanged. The result is
 * always Unit.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.bid.compose.BidComponents;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.MarketBidScreenKt;
import app.bid.compose.MarketDetailScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BidPanelWrapper implements Function2 {

    /**
     * 0 renders MarketDetail and 1 renders BidPanel. Any other value falls through to
     * SingleDigitBetScreen, so an unexpected code still renders a screen and does not throw.
     */
    public final int screen;
    public final long marketId;

    public final String marketName;

    public final Function0 onBack;
    public final BidViewModel viewModel;
    public final int changed;

    /**
     * The parameter order differs from the field order: screen comes last, after changed, and
     * callers must pass it in that position.
     */
    public BidPanelWrapper(long marketId, String marketName, Function0 onBack, BidViewModel viewModel, int changed, int screen) {
        this.screen = screen;
        this.marketId = marketId;
        this.marketName = marketName;
        this.onBack = onBack;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (screen) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.marketName;
                Function0 function0 = this.onBack;
                BidViewModel bidViewModel = this.viewModel;
                MarketDetailScreen.MarketDetail(this.marketId, str, function0, bidViewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.marketName;
                Function0 function0 = this.onBack;
                BidViewModel bidViewModel = this.viewModel;
                // The same captured values as in case 0 go to BidPanel. Only the target composable
                // differs.
                BidComponents.BidPanel(this.marketId, str, function0, bidViewModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // SingleDigitBetScreen, called next, takes one more trailing int argument than the
                // other two calls, and it is passed as 0 here.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String str = this.marketName;
                Function0 function0 = this.onBack;
                BidViewModel bidViewModel = this.viewModel;
                MarketBidScreenKt.SingleDigitBetScreen(this.marketId, str, function0, bidViewModel, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
