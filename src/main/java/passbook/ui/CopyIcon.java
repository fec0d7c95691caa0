/*
 * Draws the small icon for a copy action: a check mark in the success color while the shared
 * copied flag is true, otherwise a copy glyph in the accent color, 16 dp in both cases with the
 * description "Copy". The instance captures the MutableState. When it is invoked as composable
 * content with a Composer and a change mask, it passes all three to the static render method.
 */
package passbook.ui;

import com.dorvatec.sattamatka.compat.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import com.dorvatec.sattamatka.compat.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import com.dorvatec.sattamatka.compat.ui.unit.Dp;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import theme.AppColors;

public final class CopyIcon implements Function2 {
    /**
     * Render reads this state inside composition, which subscribes the enclosing scope to it, so
     * flipping the flag redraws the icon.
     */
    public final MutableState copied;

    public CopyIcon(MutableState mutableState) {
        this.copied = mutableState;
    }

    public static final Unit render(MutableState mutableState, Composer composer, int i) {
        // When the low two bits of the mask equal 2 and the composer reports skipping, nothing is
        // emitted and the group is skipped. Otherwise the icon is drawn, wrapped in trace events
        // only while a trace is running.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-522933494, i, -1, "com.example.sattamatka.ui.screens.passbook.DetailRowCopyable.<anonymous>.<anonymous>.<anonymous> (PassbookScreen.kt:990)");
            }
            IconKt.Icon_ww6aTOc(((Boolean) mutableState.getValue()).booleanValue() ? CheckKt.getCheck(Icons.Filled.INSTANCE) : ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), "Copy", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), ((Boolean) mutableState.getValue()).booleanValue() ? AppColors.successColor : AppColors.accentColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return render(this.copied, (Composer) obj, ((Number) obj2).intValue());
    }
}
