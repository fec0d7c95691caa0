/*
 * Draws the rupee sign as bold 20 sp text in AppColors.rupeeColor. A single stateless instance
 * serves as the composable body.
 */
package app.ui.funds;

import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import theme.AppColors;

public final class RupeeSymbolLambda implements kotlin.jvm.functions.Function2 {
    public static final RupeeSymbolLambda instance = new RupeeSymbolLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        Composer composer = (Composer) obj;
        // When the low two bits of the changed mask equal 2 and the composer reports it may skip,
        // no text is emitted and the group is closed as is.
        if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by isTraceInProgress, so they pair up within
            // one call. The key matches the one used in ComposableSingletons.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-255009131, num.intValue(), -1, "com.example.wagerapp.ui.screens.funds.ComposableSingletons$FundsComponentsKt.lambda-1.<anonymous> (FundsComponents.kt:396)");
            }
            long color = AppColors.rupeeColor;
            FontWeight bold = FontWeight.Companion.getBold();
            TextKt.Text__4IGK_g("₹", null, color, TextUnitKt.getSp(20), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
