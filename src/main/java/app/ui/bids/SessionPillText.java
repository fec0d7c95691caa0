/*
 * Draws the bold label inside a session pill: the stored string at a fixed 9 sp, padded 5 dp
 * horizontally and 2 dp vertically.
 */
package app.ui.bids;

import com.dorvatec.sattamatka.compat.foundation.layout.PaddingKt;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SessionPillText implements Function2 {
    public final String text;
    /**
     * Despite its name, this long goes into Text's third argument, the colour slot; the size comes
     * from the fixed 9 sp.
     */
    public final long fontSize;

    public SessionPillText(String text, long fontSize) {
        this.text = text;
        this.fontSize = fontSize;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the low two bits of changed equal 2 and the composer allows skipping, the old text is
        // kept and nothing is redrawn.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1753441800, changed, -1, "com.dorvatec.sattamatka.ui.screens.bids.SessionPill.<anonymous> (BidHistoryScreen.kt:406)");
            }
            // Only the text and the colour value vary between pills; weight, size and padding are
            // the same for every instance.
            TextKt.Text__4IGK_g(this.text, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(5), Dp.constructor_impl(2)), this.fontSize, TextUnitKt.getSp(9), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
