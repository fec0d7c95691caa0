/*
 * Supplies the leading icon for one filter chip, drawing the captured option's icon at 16 dp with
 * no content description.
 */
package passbook.ui;

import com.dorvatec.sattamatka.compat.foundation.layout.SizeKt;
import com.dorvatec.sattamatka.compat.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FilterChipIconContent implements Function2 {
    public final BetRowModel option;

    public FilterChipIconContent(BetRowModel betRowModel) {
        this.option = betRowModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        BetRowModel betRowModel = this.option;
        // Skips the whole group when the mask's low two bits are 2 and the composer reports
        // skipping. Otherwise it emits the icon, wrapped in trace events only while a trace is
        // running.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(240222241, intValue, -1, "com.example.sattamatka.ui.screens.passbook.FilterChipsRow.<anonymous>.<anonymous>.<anonymous> (PassbookScreen.kt:465)");
            }
            IconKt.Icon_ww6aTOc(betRowModel.icon, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
