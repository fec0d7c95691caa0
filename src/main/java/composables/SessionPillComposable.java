/*
 * Content lambda for a session pill. It draws the captured label as semibold small text in the
 * captured color, or skips when Compose reports no change, and trace events bracket the drawing
 * only while tracing is active.
 */
package composables;

import com.dorvatec.sattamatka.compat.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SessionPillComposable implements Function2 {
    public final String $label;
    public final long $color;

    public SessionPillComposable(String str, long j) {
        this.$label = str;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        Composer composer = (Composer) obj;
        Number number = (Number) arg;
        int intValue = number.intValue();
        // The low two bits of the change mask equal 2 when nothing changed. Skipping happens only
        // if the composer also allows it; otherwise the text is redrawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1037152502, intValue, -1, "com.example.sattamatka.ui.screens.wins.SessionPill.<anonymous> (WinHistoryScreen.kt:422)");
            }
            // Horizontal padding of 6 dp and vertical padding of 2 dp around the text.
            Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(6), Dp.constructor_impl(2));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            // The text style is the labelSmall typography of the current MaterialTheme, read
            // through the composer.
            TextKt.Text__4IGK_g(this.$label, modifier, this.$color, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, materialTheme.getTypography(composer, stable).getLabelSmall(), composer, 196656, 0, 65496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
