/*
 * Composable lambda that draws a short text label on the withdraw screen, using the small label
 * typography, medium weight and a color chosen by the caller. When the runtime reports no change
 * it skips; otherwise it emits the text inside optional trace events.
 */
package app.ui.funds;

import com.dorvatec.sattamatka.compat.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelSmallText implements Function2 {
    public final String $text;
    public final long $color;

    /**
     * The long is a packed Compose color value and is passed unchanged as the text color.
     */
    public LabelSmallText(String str, long j) {
        this.$text = str;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // Skips only when the low two flag bits are 2 and the composer allows skipping. Any other
        // flag value redraws the label.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key and label are used only while tracing is active and have no effect on
            // what is drawn.
            ComposerKt.traceEventStart(-366362104, iIntValue, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:491)");
        }
        TextStyle labelSmall = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall();
        FontWeight medium = FontWeight.Companion.getMedium();
        // The padding is 8 dp on the left and right and 4 dp on the top and bottom.
        TextKt.Text__4IGK_g(this.$text, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(4)), this.$color, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 196656, 0, 65496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
