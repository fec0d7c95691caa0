/*
 * Composable lambda that draws a captured message line in the withdraw success dialog, using
 * medium label typography, medium weight and the app's success color. It skips when the runtime
 * reports no change and otherwise emits the text between optional trace events.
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

import theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawSuccessMessageText implements Function2 {
    public final String $text;

    public WithdrawSuccessMessageText(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // A flag value whose low two bits are 2, together with a composer that allows skipping,
        // leaves the previous output in place.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The trace key and label are used only while tracing is active and have no effect on what
        // is drawn.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2059887777, iIntValue, -1, "com.example.sattamatka.ui.screens.funds.WithdrawSuccessDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:961)");
        }
        // The padding is 12 dp on the left and right and 4 dp on the top and bottom.
        Modifier modifierPadding_VpY3zN4 = PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(12), Dp.constructor_impl(4));
        TextStyle labelMedium = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium();
        // The color comes from AppColors instead of the caller, so every use of this text shares
        // it.
        long j = AppColors.successColor;
        FontWeight medium = FontWeight.Companion.getMedium();
        TextKt.Text__4IGK_g(this.$text, modifierPadding_VpY3zN4, j, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer, 197040, 0, 65496);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
