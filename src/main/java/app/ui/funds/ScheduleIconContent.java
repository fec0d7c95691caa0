/*
 * Draws the default Material schedule icon at 18 dp with the captured tint and the content
 * description "Refresh timing", and skips the draw when Compose allows it.
 */
package app.ui.funds;

import com.dorvatec.sattamatka.compat.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ScheduleKt;
import com.dorvatec.sattamatka.compat.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;

import kotlin.Unit;

public final class ScheduleIconContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed as the fourth argument to Icon.
     */
    public final long tint;

    public ScheduleIconContent(long tint) {
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the changed mask are 2 and the composer is skipping.
        // For example, a mask of 6 has low bits 2 and may skip, while 7 has 3 and always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace begin and end sit under the same check and wrap only the icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-845137218, ((Number) num).intValue(), -1, "com.example.wagerapp.ui.screens.funds.WithdrawTimingBanner.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:662)");
            }
            IconKt.Icon_ww6aTOc(ScheduleKt.getSchedule(Icons.INSTANCE.getDefault()), "Refresh timing", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), this.tint, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
