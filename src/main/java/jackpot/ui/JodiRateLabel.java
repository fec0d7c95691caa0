/*
 * Renders one padded line of text, in the app's rate color, showing the jodi rate as two integers
 * separated by a slash.
 */
package jackpot.ui;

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
import theme.AppColors;

public final class JodiRateLabel implements Function2 {
    public final int $session;
    public final int $value;

    /**
     * The first argument is the value shown before the slash and the second the one after.
     */
    public JodiRateLabel(int i, int i2) {
        this.$value = i;
        this.$session = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(175155763, iIntValue, -1, "com.example.sattamatka.ui.screens.jackpot.JodiRateChip.<anonymous>.<anonymous> (JackpotDashboardScreen.kt:184)");
            }
            // String concatenation builds the label, so a value of 9 and a session of 95 give
            // "Jodi 9/95". The text has 20 dp horizontal and 10 dp vertical padding, a size of 14
            // sp and a semi-bold weight.
            TextKt.Text__4IGK_g("Jodi " + this.$value + "/" + this.$session, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(20), Dp.constructor_impl(10)), AppColors.rateColor, TextUnitKt.getSp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
