/*
 * Draws one cell of the starline history screen as text. Each cell shows its label and compares
 * its own index with a shared selected index to choose bold or normal weight.
 */
package app.starline.bet;

import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StarlineHistoryCell implements Function2 {
    public final String label;
    public final int index;
    public final MutableIntState selectedIndex;

    /**
     * index is fixed per cell, while selectedIndex is shared by all cells. Reading it during
     * composition recomposes the cells when the selection moves; with selectedIndex 2, only the
     * cell whose index is 2 turns bold.
     */
    public StarlineHistoryCell(String str, int i, MutableIntState mutableIntState) {
        this.label = str;
        this.index = i;
        this.selectedIndex = mutableIntState;
    }

    @Override
    public final Object invoke(Object $composer, Object i) {
        return invoke((Composer) $composer, ((Number) i).intValue());
    }

    private Object invoke(Composer $composer, int $changed) {
        // Skips redrawing only when the low two bits of $changed are 2 and the composer allows
        // skipping; any other case draws the text again.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1893760710, $changed, -1, "com.dorvatec.sattamatka.ui.screens.starline.StarlineHistoryScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StarlineHistoryScreen.kt:94)");
            }
            // The selected cell is drawn in bold
            TextKt.Text__4IGK_g(this.label, null, 0L, 0L, null, this.selectedIndex.getIntValue() == this.index
                    ? FontWeight.Companion.getBold()
                    : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
