/*
 * Supplies the label for one filter chip. It shows the option's label in the label-medium style,
 * semi-bold when the option is the selected one and normal weight otherwise. Both models are
 * captured at construction and read on every invocation.
 */
package passbook.ui;

import androidx.compose.material3.MaterialTheme;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FilterChipContent implements Function2 {
    public final BetRowModel option;
    public final BetRowModel selected;

    public FilterChipContent(BetRowModel betRowModel, BetRowModel betRowModel2) {
        this.option = betRowModel;
        this.selected = betRowModel2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        BetRowModel betRowModel = this.option;
        BetRowModel betRowModel2 = this.selected;
        // A mask whose low two bits are 2, together with a skipping composer, leaves the text as
        // it is and skips the group.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(593132548, intValue, -1, "com.example.sattamatka.ui.screens.passbook.FilterChipsRow.<anonymous>.<anonymous>.<anonymous> (PassbookScreen.kt:458)");
            }
            // Selection uses reference equality, so a different BetRowModel object with the same
            // content still renders in normal weight.
            TextKt.Text__4IGK_g(betRowModel.label, null, 0L, 0L, null, betRowModel2 == betRowModel ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelMedium(), composer, 0, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
