/*
 * Renders a small muted caption giving a transaction count. The instance captures the count and,
 * when invoked as composable content, passes it with the Composer and change mask to the static
 * render method.
 */
package passbook.ui;

import com.dorvatec.sattamatka.compat.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import theme.AppColors;

public final class TransactionCountLabel implements Function2 {
    public final int count;

    public static Unit render(int i, Composer composer, int i2) {
        // A mask whose low two bits are 2, together with a skipping composer, leaves the previous
        // text in place and skips the group.
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1924991259, i2, -1, "com.example.sattamatka.ui.screens.passbook.DateSectionHeader.<anonymous>.<anonymous> (PassbookScreen.kt:514)");
            }
            // The suffix is fixed, so 1 renders as "1 transactions" and 0 as "0 transactions". The
            // padding is 8 dp horizontally and 4 dp vertically, in the label-small style.
            TextKt.Text__4IGK_g(i + " transactions", PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(4)), AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall(), composer, 432, 0, 65528);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public TransactionCountLabel(int i) {
        this.count = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return render(this.count, (Composer) obj, ((Number) obj2).intValue());
    }
}
