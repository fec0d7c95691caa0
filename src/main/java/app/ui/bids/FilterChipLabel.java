/*
 * Draws the text of one bid filter chip as a composable lambda. The word comes from the filter's
 * enum position and the weight from whether the chip is selected, always at 13 sp.
 */
package app.ui.bids;

import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FilterChipLabel implements Function2 {
    public final BidFilter filter;
    public final boolean selected;

    public FilterChipLabel(BidFilter bidFilter, boolean selected) {
        this.filter = bidFilter;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 and the composer allows skipping, the group is
        // skipped and the chip keeps its earlier text, so an unchanged chip does no work on
        // recomposition.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2138682286, changed, -1, "com.dorvatec.sattamatka.ui.screens.bids.FilterChipsRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BidHistoryScreen.kt:154)");
            }
            String label;
            // The order follows the BidFilter constants: 0 is All, 1 Open, 2 Close, 3 Won and 4
            // Lost; a constant with no branch here throws NoWhenBranchMatchedException.
            switch (this.filter.ordinal()) {
                case 0 -> label = "All";
                case 1 -> label = "Open";
                case 2 -> label = "Close";
                case 3 -> label = "Won";
                case 4 -> label = "Lost";
                default -> throw new NoWhenBranchMatchedException();
            }
            // Selected chips get medium weight and unselected ones normal weight.
            TextKt.Text__4IGK_g(label, null, 0L, TextUnitKt.getSp(13), null, this.selected ? FontWeight.Companion.getMedium() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131030);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
