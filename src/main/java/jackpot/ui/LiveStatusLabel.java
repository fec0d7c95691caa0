/*
 * Renders a small status tag from one captured flag. When the flag is true it reads "LIVE" in the
 * app's live color; when false it reads "OFF" in a fixed color.
 */
package jackpot.ui;

import com.dorvatec.sattamatka.compat.foundation.layout.PaddingKt;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class LiveStatusLabel implements Function2 {
    public final boolean $isActive;

    public LiveStatusLabel(boolean z) {
        this.$isActive = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(764125765, iIntValue, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotMarketCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (JackpotDashboardScreen.kt:244)");
            }
            // The color and the text are chosen from the same flag, so they always agree: true
            // gives "LIVE" with AppColors.liveColor, and false gives "OFF" with the fixed ARGB
            // value.
            long color = this.$isActive ? AppColors.liveColor : ColorKt.Color(4284513675L);
            // The text is 9 sp in the heaviest standard weight, with 6 dp horizontal and 2 dp
            // vertical padding, which keeps the tag compact.
            TextKt.Text__4IGK_g(this.$isActive ? "LIVE" : "OFF", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(6), Dp.constructor_impl(2)), color, TextUnitKt.getSp(9), null, FontWeight.Companion.getBlack(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
