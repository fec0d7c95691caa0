/*
 * Composable title lambda that renders the stored string as semi-bold text in
 * AppColors.titleColor. All other text attributes are left to Text's defaults.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.compat.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class TopBarTitleContent implements Function2 {
    public final String $title;

    public TopBarTitleContent(String title) {
        this.$title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low bits report no change and the composer allows skipping, the title is left
        // as it was last drawn.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367794907, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.MatkaTopBar.<anonymous> (BetScreenComponents.kt:210)");
            }
            // Only the text, colour and font weight are set. The trailing masks tell Text to use
            // its defaults for every argument passed as null or zero.
            TextKt.Text__4IGK_g(this.$title, null, AppColors.titleColor, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
