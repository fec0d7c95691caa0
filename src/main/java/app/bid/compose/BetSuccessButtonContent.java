/*
 * Composable body of a bet-success button. It draws a Material3 `Button` with the
 * `AppColors.primary` background and white content. A click runs the stored `$onClick`, and the
 * label comes from the shared `BetScreenComponents.buttonContent` lambda. When Compose reports no
 * change and is skipping, it draws nothing new and skips to the end of its group.
 */
package app.bid.compose;

import androidx.compose.material3.ButtonColors;
import com.dorvatec.sattamatka.compat.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import com.dorvatec.sattamatka.compat.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import theme.AppColors;

public final class BetSuccessButtonContent implements Function2 {
    public final Function0 $onClick;

    public BetSuccessButtonContent(Function0 function0) {
        this.$onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the lowest two bits of the changed flags equal 2, nothing has changed. If the
        // composer is also skipping, the last output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace calls run only while a composition trace is recording, so normal runs pay
            // nothing for them.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(871133538, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bid.BetSuccessDialog.<anonymous> (BetScreenComponents.kt:126)");
            }
            // The default mask 12 marks the third and fourth colour arguments as defaults, so the
            // zeros passed there are ignored and only container and content colours are set.
            ButtonColors buttonColors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(AppColors.primary, Color.Companion.getWhite_0d7_KjU(), 0, 0, composer, (ButtonDefaults.$stable << 12) | 48, 12);
            BetScreenComponents.ComposableSingletonInstance.getClass();
            ComposableLambda buttonContent = BetScreenComponents.buttonContent;
            // The default mask 494 leaves every argument but onClick, colors and content to the
            // button's defaults, so the null and false placeholders are ignored.
            ButtonKt.Button(this.$onClick, null, false, null, buttonColors, null, null, null, null, (Function3) buttonContent, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
